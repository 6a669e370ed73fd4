package com.rallalia.app.myrequests.details.messages

import com.rallalia.app.common.LinkNavigator
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.InboxEmailToUiModelMapper
import com.rallalia.app.requests.service.InternalInboxEmailsServiceImpl

/** The messages tab of request details. */
class MyRequestCardMessagesViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    screenKey: MyRequestCardDetailsScreenKey,
    inboxEmailsService: InternalInboxEmailsServiceImpl,
    inboxEmailToUiModelMapper: InboxEmailToUiModelMapper,
    loggy: Loggy,
    externalLinkBroadcaster: ExternalLinkBroadcaster,
    linkNavigator: LinkNavigator
)
