package com.rallalia.app.startform.fields

import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new StartFormFieldsViewHolderTypeFactory on every get(), asking each provider again;
 * whether dependencies are shared is up to the providers.
 */
class StartFormFieldsViewHolderTypeFactory_Factory(
    @JvmField val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
) : Factory<StartFormFieldsViewHolderTypeFactory> {
    override fun get(): StartFormFieldsViewHolderTypeFactory = StartFormFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.get())
}
