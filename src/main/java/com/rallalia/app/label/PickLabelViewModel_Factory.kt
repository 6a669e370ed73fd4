/*
 * Builds a new PickLabelViewModel on each get from a navigator and a form event aggregator. getAs
 * takes each type from its constructor parameter.
 */
package com.rallalia.app.label

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class PickLabelViewModel_Factory(
    private val navigatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
) : Factory<PickLabelViewModel> {
    override fun get() = PickLabelViewModel(navigatorProvider.getAs(),
        formEventAggregatorProvider.getAs())
}
