package com.rallalia.app.connector.database.pick

import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import com.rallalia.app.startform.service.CoreApiTableService

/** The sheet that picks database records for a connector field. */
class PickDbConnectionViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    coreApiTableService: CoreApiTableService,
    formEventAggregator: FormEventAggregator
)
