package com.rallalia.app.opencard.currentphase

import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.fields.FieldsBehaviorViewModel
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.startform.event.FieldEventAggregator

/** The current-phase tab of an open card. */
class OpenCardCurrentPhaseViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    getLanguage: GetLanguage,
    screenKey: OpenCardScreenKey,
    fetchAndUpdateOpenCard: FetchAndUpdateOpenCard,
    fieldsBehaviorViewModel: FieldsBehaviorViewModel,
    navigator: ScreenNavigator,
    alertBroadcaster: AlertBroadcaster,
    conditionalFieldsService: ConditionalFieldsService,
    fieldEventAggregator: FieldEventAggregator
)
