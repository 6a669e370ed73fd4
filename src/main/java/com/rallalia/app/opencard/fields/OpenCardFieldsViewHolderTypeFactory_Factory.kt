package com.rallalia.app.opencard.fields

import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardFieldsViewHolderTypeFactory_Factory(
    private val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
    private val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<OpenCardFieldsViewHolderTypeFactory> {
    override fun get() = OpenCardFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.get(),
        eventAggregatorProvider.get())
}
