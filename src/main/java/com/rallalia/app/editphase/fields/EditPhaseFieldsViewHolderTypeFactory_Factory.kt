package com.rallalia.app.editphase.fields

import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new EditPhaseFieldsViewHolderTypeFactory on every get(), asking each provider again;
 * whether dependencies are shared is up to the providers.
 */
class EditPhaseFieldsViewHolderTypeFactory_Factory(
    @JvmField val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<EditPhaseFieldsViewHolderTypeFactory> {
    override fun get(): EditPhaseFieldsViewHolderTypeFactory = EditPhaseFieldsViewHolderTypeFactory(
        fieldEventAggregatorProvider.get(),
        eventAggregatorProvider.get()
    )
}
