package com.rallalia.app.startform.topbuttons.attachments

import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.fields.AttachmentsBehavior
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.startform.event.FormEventAggregator
import javax.inject.Provider

/** The attachment picker of a card. */
class PickAttachmentViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    formEventAggregator: FormEventAggregator,
    internalOpenCardService: InternalApiOpenCardService,
    alertBroadcaster: AlertBroadcaster,
    addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
    attachmentsBehavior: AttachmentsBehavior,
    eventAggregator: EventAggregator
)
