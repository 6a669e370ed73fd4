package com.rallalia.app.fields

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new FieldsBehaviorViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class FieldsBehaviorViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val fieldsBehaviorKeyProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val openCardFieldsServiceProvider: Provider<*>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val attachmentsBehaviorProvider: Provider<AttachmentsBehavior>,
    @JvmField val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<FieldsBehaviorViewModel> {
    override fun get(): FieldsBehaviorViewModel = FieldsBehaviorViewModel(
        viewModelScopeProvider.getAs(),
        fieldsBehaviorKeyProvider.getAs(),
        navigatorProvider.get(),
        openCardFieldsServiceProvider.getAs(),
        alertBroadcasterProvider.get(),
        addAttachmentViewModelProvider.get(),
        loggyProvider.get(),
        attachmentsBehaviorProvider.get(),
        fieldEventAggregatorProvider.get(),
        formEventAggregatorProvider.get(),
        eventAggregatorProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            viewModelScopeProvider: Provider<*>,
            fieldsBehaviorKeyProvider: Provider<*>,
            navigatorProvider: Provider<ScreenNavigator>,
            openCardFieldsServiceProvider: Provider<*>,
            alertBroadcasterProvider: Provider<AlertBroadcaster>,
            addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
            loggyProvider: Provider<Loggy>,
            attachmentsBehaviorProvider: Provider<AttachmentsBehavior>,
            fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
            formEventAggregatorProvider: Provider<FormEventAggregator>,
            eventAggregatorProvider: Provider<EventAggregator>,
        ): FieldsBehaviorViewModel_Factory = FieldsBehaviorViewModel_Factory(viewModelScopeProvider, fieldsBehaviorKeyProvider, navigatorProvider, openCardFieldsServiceProvider, alertBroadcasterProvider, addAttachmentViewModelProvider, loggyProvider, attachmentsBehaviorProvider, fieldEventAggregatorProvider, formEventAggregatorProvider, eventAggregatorProvider)
    }
}
