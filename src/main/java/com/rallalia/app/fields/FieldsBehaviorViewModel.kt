package com.rallalia.app.fields

import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.service.fields.PublicApiOpenCardFieldsService
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator

/** What editable form fields do when they change (saving, attachments, pickers). */
class FieldsBehaviorViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    fieldsBehaviorKey: String,
    navigator: ScreenNavigator,
    openCardFieldsService: PublicApiOpenCardFieldsService,
    alertBroadcaster: AlertBroadcaster,
    addAttachmentViewModel: AddAttachmentViewModel,
    loggy: Loggy,
    attachmentsBehavior: AttachmentsBehavior,
    fieldEventAggregator: FieldEventAggregator,
    formEventAggregator: FormEventAggregator,
    eventAggregator: EventAggregator
)
