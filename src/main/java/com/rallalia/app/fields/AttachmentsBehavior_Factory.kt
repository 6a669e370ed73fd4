package com.rallalia.app.fields

import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new AttachmentsBehavior on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class AttachmentsBehavior_Factory(
    @JvmField val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
) : Factory<AttachmentsBehavior> {
    override fun get(): AttachmentsBehavior = AttachmentsBehavior(externalLinkBroadcasterProvider.get())
}
