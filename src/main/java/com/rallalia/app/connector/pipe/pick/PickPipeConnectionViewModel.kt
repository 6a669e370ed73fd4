package com.rallalia.app.connector.pipe.pick

import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import com.rallalia.app.startform.service.CoreApiPipeConnectionService

/** The sheet that picks cards for a connector field. */
class PickPipeConnectionViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    coreApiPipeConnectionService: CoreApiPipeConnectionService,
    formEventAggregator: FormEventAggregator,
    alertBroadcaster: AlertBroadcaster
)
