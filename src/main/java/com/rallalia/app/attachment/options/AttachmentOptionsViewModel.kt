package com.rallalia.app.attachment.options

import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.main.intent.AttachmentHandler
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.permission.PermissionHandler

/** The sheet that offers where to take an attachment from (camera, gallery, files). */
class AttachmentOptionsViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    attachmentHandler: AttachmentHandler,
    alertBroadcaster: AlertBroadcaster,
    permissionHandler: PermissionHandler,
    eventAggregator: EventAggregator
)
