package com.rallalia.app.opencard.fields

import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new OpenCardFieldsViewHolderTypeFactory on every get(), asking each provider again;
 * whether dependencies are shared is up to the providers.
 */
class OpenCardFieldsViewHolderTypeFactory_Factory(
    @JvmField val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<OpenCardFieldsViewHolderTypeFactory> {
    override fun get(): OpenCardFieldsViewHolderTypeFactory = OpenCardFieldsViewHolderTypeFactory(
        fieldEventAggregatorProvider.get(),
        eventAggregatorProvider.get()
    )
}
