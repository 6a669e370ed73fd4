/*
 * Builds an OpenCardFieldsViewHolderTypeFactory on each get, typing both untyped providers' values
 * through getAs by constructor position, field aggregator first.
 */
package com.rallalia.app.opencard.fields

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardFieldsViewHolderTypeFactory_Factory(
    private val fieldEventAggregatorProvider: Provider<*>,
    private val eventAggregatorProvider: Provider<*>,
) : Factory<OpenCardFieldsViewHolderTypeFactory> {
    override fun get() = OpenCardFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.getAs(),
        eventAggregatorProvider.getAs())
}
