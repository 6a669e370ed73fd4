package com.rallalia.app.attachment

import com.rallalia.app.domain.attachment.usecase.AddAttachment
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

class AddAttachmentViewModel_Factory(
    private val eventAggregatorProvider: Provider<EventAggregator>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val addAttachmentProvider: Provider<AddAttachment>,
) : Factory<AddAttachmentViewModel> {
    override fun get() = AddAttachmentViewModel(eventAggregatorProvider.get(),
        alertBroadcasterProvider.get(), addAttachmentProvider.get())
}
