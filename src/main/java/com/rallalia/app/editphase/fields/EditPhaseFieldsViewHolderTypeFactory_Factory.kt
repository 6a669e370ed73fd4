package com.rallalia.app.editphase.fields

import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class EditPhaseFieldsViewHolderTypeFactory_Factory(
    private val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
    private val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<EditPhaseFieldsViewHolderTypeFactory> {
    override fun get() = EditPhaseFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.get(),
        eventAggregatorProvider.get())
}
