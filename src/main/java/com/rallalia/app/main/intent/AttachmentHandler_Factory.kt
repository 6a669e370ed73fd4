package com.rallalia.app.main.intent

import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new AttachmentHandler on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class AttachmentHandler_Factory(
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<AttachmentHandler> {
    override fun get(): AttachmentHandler = AttachmentHandler(eventAggregatorProvider.get(), loggyProvider.get())
}
