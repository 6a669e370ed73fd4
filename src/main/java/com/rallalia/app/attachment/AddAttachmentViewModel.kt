package com.rallalia.app.attachment

import com.rallalia.app.domain.attachment.usecase.AddAttachment
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster

/** Uploads an attachment picked for a field. */
class AddAttachmentViewModel(
    eventAggregator: EventAggregator,
    alertBroadcaster: AlertBroadcaster,
    addAttachment: AddAttachment
)
