package com.rallalia.app.main.intent

import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class AttachmentHandler_Factory(
    private val eventAggregatorProvider: Provider<EventAggregator>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<AttachmentHandler> {
    override fun get() = AttachmentHandler(eventAggregatorProvider.get(), loggyProvider.get())
}
