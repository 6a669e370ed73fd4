package com.rallalia.app.startform.topbuttons.attachments

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.fields.AttachmentsBehavior
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

// The add-attachment provider itself is handed on: a new AddAttachmentViewModel each time it is
// asked.
class PickAttachmentViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val internalOpenCardServiceProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
    private val attachmentsBehaviorProvider: Provider<AttachmentsBehavior>,
    private val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<PickAttachmentViewModel> {
    override fun get() = PickAttachmentViewModel(viewModelScopeProvider.get(),
        navigatorProvider.get(), formEventAggregatorProvider.get(),
        internalOpenCardServiceProvider.getAs(), alertBroadcasterProvider.get(),
        addAttachmentViewModelProvider, attachmentsBehaviorProvider.get(),
        eventAggregatorProvider.get())
}
