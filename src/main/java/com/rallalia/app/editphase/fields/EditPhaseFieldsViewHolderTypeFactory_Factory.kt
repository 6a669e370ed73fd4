/*
 * Builds a new EditPhaseFieldsViewHolderTypeFactory on each get(). The field-event aggregator
 * comes first and the general event aggregator second, as the constructor takes them.
 */
package com.rallalia.app.editphase.fields

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class EditPhaseFieldsViewHolderTypeFactory_Factory(
    private val fieldEventAggregatorProvider: Provider<*>,
    private val eventAggregatorProvider: Provider<*>,
) : Factory<EditPhaseFieldsViewHolderTypeFactory> {
    override fun get() = EditPhaseFieldsViewHolderTypeFactory(fieldEventAggregatorProvider.getAs(),
        eventAggregatorProvider.getAs())
}
