/*
 * Builds an AllPipesViewModel on each get from six untyped providers, one per constructor
 * parameter.
 */
package com.rallalia.app.organization.allpipes

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AllPipesViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val fetchAllPipesProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
) : Factory<AllPipesViewModel> {
    /**
     * Each getAs takes its type from the parameter it fills, so reordering these arguments would
     * hand a value to the wrong slot.
     */
    override fun get() = AllPipesViewModel(viewModelScopeProvider.getAs(),
        fetchAllPipesProvider.getAs(), navigatorProvider.getAs(),
        formEventAggregatorProvider.getAs(), loggyProvider.getAs(),
        alertBroadcasterProvider.getAs())
}
