/*
 * Builds a StartFormFieldsViewHolderTypeFactory on each get call, with the single provider's value
 * passed through getAs as its FieldEventAggregator.
 */
package com.rallalia.app.startform.fields

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class StartFormFieldsViewHolderTypeFactory_Factory(
    private val fieldEventAggregatorProvider: Provider<*>,
) : Factory<StartFormFieldsViewHolderTypeFactory> {
    override fun get() = StartFormFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.getAs())
}
