package com.rallalia.app.startform.fields

import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class StartFormFieldsViewHolderTypeFactory_Factory(
    private val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
) : Factory<StartFormFieldsViewHolderTypeFactory> {
    override fun get() = StartFormFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.get())
}
