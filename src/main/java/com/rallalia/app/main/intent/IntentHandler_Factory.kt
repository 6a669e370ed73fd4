/*
 * Builds a new IntentHandler on each get from the external link broadcaster and the deep link
 * handler, reading the untyped providers in constructor order.
 */
package com.rallalia.app.main.intent

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class IntentHandler_Factory(
    private val externalLinkBroadcasterProvider: Provider<*>,
    private val deepLinkHandlerProvider: Provider<*>,
) : Factory<IntentHandler> {
    override fun get() = IntentHandler(externalLinkBroadcasterProvider.getAs(),
        deepLinkHandlerProvider.getAs())
}
