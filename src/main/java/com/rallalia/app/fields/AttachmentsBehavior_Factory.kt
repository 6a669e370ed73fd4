/*
 * Builds a new AttachmentsBehavior on each get() around the provided link broadcaster, which opens
 * attachments.
 */
package com.rallalia.app.fields

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AttachmentsBehavior_Factory(
    private val externalLinkBroadcasterProvider: Provider<*>,
) : Factory<AttachmentsBehavior> {
    override fun get() = AttachmentsBehavior(externalLinkBroadcasterProvider.getAs())
}
