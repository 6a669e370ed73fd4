package com.rallalia.app.attachment

import com.rallalia.app.domain.attachment.usecase.AddAttachment
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new AddAttachmentViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class AddAttachmentViewModel_Factory(
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val addAttachmentProvider: Provider<AddAttachment>,
) : Factory<AddAttachmentViewModel> {
    override fun get(): AddAttachmentViewModel = AddAttachmentViewModel(
        eventAggregatorProvider.get(),
        alertBroadcasterProvider.get(),
        addAttachmentProvider.get()
    )
}
