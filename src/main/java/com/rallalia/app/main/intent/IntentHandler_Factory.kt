package com.rallalia.app.main.intent

import com.rallalia.app.main.intent.deeplink.DeepLinkHandler
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new IntentHandler on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class IntentHandler_Factory(
    @JvmField val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    @JvmField val deepLinkHandlerProvider: Provider<DeepLinkHandler>,
) : Factory<IntentHandler> {
    override fun get(): IntentHandler = IntentHandler(
        externalLinkBroadcasterProvider.get(),
        deepLinkHandlerProvider.get()
    )
}
