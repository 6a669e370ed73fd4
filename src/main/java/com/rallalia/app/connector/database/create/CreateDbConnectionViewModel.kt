package com.rallalia.app.connector.database.create

import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator
import com.rallalia.app.startform.service.CoreApiTableService
import com.rallalia.app.startform.service.InternalApiTableService

/** The sheet that creates a database record for a connector field. */
class CreateDbConnectionViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    coreApiTableService: CoreApiTableService,
    internalApiTableService: InternalApiTableService,
    getLanguage: GetLanguage,
    formEventAggregator: FormEventAggregator,
    fieldEventAggregator: FieldEventAggregator,
    eventAggregator: EventAggregator,
    addAttachmentViewModel: AddAttachmentViewModel,
    externalLinkBroadcaster: ExternalLinkBroadcaster,
    alertBroadcaster: AlertBroadcaster,
    loggy: Loggy
)
