package com.rallalia.app.startform

import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import com.rallalia.app.domain.startform.usecase.CreateCard
import com.rallalia.app.domain.startform.usecase.FetchStartForm
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator

/** The start form screen of a pipe. */
class StartFormViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    fetchStartForm: FetchStartForm,
    createCard: CreateCard,
    getLanguage: GetLanguage,
    conditionalFieldsService: ConditionalFieldsService,
    formEventAggregator: FormEventAggregator,
    externalLinkBroadcaster: ExternalLinkBroadcaster,
    loggy: Loggy,
    alertBroadcaster: AlertBroadcaster,
    addAttachmentViewModel: AddAttachmentViewModel,
    fieldEventAggregator: FieldEventAggregator,
    eventAggregator: EventAggregator
)
