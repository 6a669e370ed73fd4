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

/**
 * Builds a new PickAttachmentViewModel on every get(). The add-attachment provider is handed on as
 * is, so the view model gets a new AddAttachmentViewModel each time it asks.
 */
class PickAttachmentViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val internalOpenCardServiceProvider: Provider<*>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
    @JvmField val attachmentsBehaviorProvider: Provider<AttachmentsBehavior>,
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<PickAttachmentViewModel> {
    override fun get(): PickAttachmentViewModel = PickAttachmentViewModel(
        viewModelScopeProvider.get(),
        navigatorProvider.get(),
        formEventAggregatorProvider.get(),
        internalOpenCardServiceProvider.getAs(),
        alertBroadcasterProvider.get(),
        addAttachmentViewModelProvider,
        attachmentsBehaviorProvider.get(),
        eventAggregatorProvider.get()
    )
}
