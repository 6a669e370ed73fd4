package com.rallalia.app.opencard.history

import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.service.PublicApiOpenCardService

/** The history tab of an open card. */
class OpenCardHistoryViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    openCardService: PublicApiOpenCardService,
    getLanguage: GetLanguage,
    conditionalFieldsService: ConditionalFieldsService,
    navigator: ScreenNavigator,
    fetchAndUpdateOpenCard: FetchAndUpdateOpenCard,
    alertBroadcaster: AlertBroadcaster,
    loggy: Loggy,
    eventAggregator: EventAggregator
)
