package com.rallalia.app.main.intent

import com.rallalia.app.main.intent.deeplink.DeepLinkHandler
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

class IntentHandler_Factory(
    private val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    private val deepLinkHandlerProvider: Provider<DeepLinkHandler>,
) : Factory<IntentHandler> {
    override fun get() = IntentHandler(externalLinkBroadcasterProvider.get(),
        deepLinkHandlerProvider.get())
}
