/*
 * Builds a FieldsBehaviorViewModel from eleven providers, reading each one once per get() in the
 * constructor's order. create gives Java callers a static way to make this factory.
 */
package com.rallalia.app.fields

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provider order is the constructor's order. fieldsBehaviorKeyProvider must yield the String key;
 * each other provider must yield the matching scope, service, broadcaster, view model or
 * aggregator.
 */
class FieldsBehaviorViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val fieldsBehaviorKeyProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val openCardFieldsServiceProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val addAttachmentViewModelProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val attachmentsBehaviorProvider: Provider<*>,
    private val fieldEventAggregatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val eventAggregatorProvider: Provider<*>,
) : Factory<FieldsBehaviorViewModel> {
    /**
     * Each call constructs a new view model, so two calls give two objects even if the providers
     * return shared dependencies.
     */
    override fun get() = FieldsBehaviorViewModel(viewModelScopeProvider.getAs(),
        fieldsBehaviorKeyProvider.getAs(), navigatorProvider.getAs(),
        openCardFieldsServiceProvider.getAs(), alertBroadcasterProvider.getAs(),
        addAttachmentViewModelProvider.getAs(), loggyProvider.getAs(),
        attachmentsBehaviorProvider.getAs(), fieldEventAggregatorProvider.getAs(),
        formEventAggregatorProvider.getAs(), eventAggregatorProvider.getAs())

    companion object {
        // @JvmStatic makes create a static method for Java. It forwards its eleven providers
        // unchanged, so their order must match the constructor's.
        @JvmStatic fun create(
            viewModelScopeProvider: Provider<*>,
            fieldsBehaviorKeyProvider: Provider<*>,
            navigatorProvider: Provider<*>,
            openCardFieldsServiceProvider: Provider<*>,
            alertBroadcasterProvider: Provider<*>,
            addAttachmentViewModelProvider: Provider<*>,
            loggyProvider: Provider<*>,
            attachmentsBehaviorProvider: Provider<*>,
            fieldEventAggregatorProvider: Provider<*>,
            formEventAggregatorProvider: Provider<*>,
            eventAggregatorProvider: Provider<*>,
        ) = FieldsBehaviorViewModel_Factory(viewModelScopeProvider, fieldsBehaviorKeyProvider,
            navigatorProvider, openCardFieldsServiceProvider, alertBroadcasterProvider,
            addAttachmentViewModelProvider, loggyProvider, attachmentsBehaviorProvider,
            fieldEventAggregatorProvider, formEventAggregatorProvider, eventAggregatorProvider)
    }
}
