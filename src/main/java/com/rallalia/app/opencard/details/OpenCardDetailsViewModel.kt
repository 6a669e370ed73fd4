package com.rallalia.app.opencard.details

import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.pipe.event.PipeEventAggregator

/** The details tab of an open card. */
class OpenCardDetailsViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    fetchAndUpdateOpenCard: FetchAndUpdateOpenCard,
    navigator: ScreenNavigator,
    loggy: Loggy,
    screenKey: OpenCardScreenKey,
    alertBroadcaster: AlertBroadcaster,
    openCardUrl: String,
    pipeEventAggregator: PipeEventAggregator
)
