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

class FieldsBehaviorViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val fieldsBehaviorKeyProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val openCardFieldsServiceProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
    private val loggyProvider: Provider<Loggy>,
    private val attachmentsBehaviorProvider: Provider<AttachmentsBehavior>,
    private val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<FieldsBehaviorViewModel> {
    override fun get() = FieldsBehaviorViewModel(viewModelScopeProvider.getAs(),
        fieldsBehaviorKeyProvider.getAs(), navigatorProvider.get(),
        openCardFieldsServiceProvider.getAs(), alertBroadcasterProvider.get(),
        addAttachmentViewModelProvider.get(), loggyProvider.get(),
        attachmentsBehaviorProvider.get(), fieldEventAggregatorProvider.get(),
        formEventAggregatorProvider.get(), eventAggregatorProvider.get())

    companion object {
        @JvmStatic fun create(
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
        ) = FieldsBehaviorViewModel_Factory(viewModelScopeProvider, fieldsBehaviorKeyProvider,
            navigatorProvider, openCardFieldsServiceProvider, alertBroadcasterProvider,
            addAttachmentViewModelProvider, loggyProvider, attachmentsBehaviorProvider,
            fieldEventAggregatorProvider, formEventAggregatorProvider, eventAggregatorProvider)
    }
}
