/*
 * Builds a new AttachmentHandler per get. Each new handler starts with an empty mimeType, no
 * activity and no HandlePathOz.
 */
package com.rallalia.app.main.intent

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AttachmentHandler_Factory(
    private val eventAggregatorProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<AttachmentHandler> {
    override fun get() = AttachmentHandler(eventAggregatorProvider.getAs(), loggyProvider.getAs())
}
