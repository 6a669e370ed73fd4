package com.rallalia.app.fields

import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

class AttachmentsBehavior_Factory(
    private val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
) : Factory<AttachmentsBehavior> {
    override fun get() = AttachmentsBehavior(externalLinkBroadcasterProvider.get())
}
