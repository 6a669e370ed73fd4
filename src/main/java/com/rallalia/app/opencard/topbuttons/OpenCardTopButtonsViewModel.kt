package com.rallalia.app.opencard.topbuttons

import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.domain.topbuttons.UpdateTopButtonsCard
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.startform.event.FormEventAggregator

/** The top buttons of an open card. */
class OpenCardTopButtonsViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    formEventAggregator: FormEventAggregator,
    fetchAndUpdateOpenCard: FetchAndUpdateOpenCard,
    screenKey: OpenCardScreenKey,
    alertBroadcaster: AlertBroadcaster,
    updateTopButtonsCard: UpdateTopButtonsCard
)
