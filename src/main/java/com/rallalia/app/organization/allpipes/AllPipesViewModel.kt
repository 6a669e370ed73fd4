package com.rallalia.app.organization.allpipes

import com.rallalia.app.domain.organization.allpipes.FetchAllPipes
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator

/** The "show all" screen of a dashboard pipe list. */
class AllPipesViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    fetchAllPipes: FetchAllPipes,
    navigator: ScreenNavigator,
    formEventAggregator: FormEventAggregator,
    loggy: Loggy,
    alertBroadcaster: AlertBroadcaster
)
