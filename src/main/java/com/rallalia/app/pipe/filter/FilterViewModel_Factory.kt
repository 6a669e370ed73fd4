/*
 * Dagger factory for FilterViewModel that holds six providers whose types are not declared.
 */
package com.rallalia.app.pipe.filter

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class FilterViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val pipeFilterServiceProvider: Provider<*>,
    private val saveFilterProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val pipeEventAggregatorProvider: Provider<*>,
) : Factory<FilterViewModel> {
    /**
     * getAs() is called on each provider, with its target type inferred from the constructor
     * parameter at that position. Because the providers share one type, the argument order must
     * match FilterViewModel's constructor.
     */
    override fun get() = FilterViewModel(viewModelScopeProvider.getAs(), navigatorProvider.getAs(),
        pipeFilterServiceProvider.getAs(), saveFilterProvider.getAs(), loggyProvider.getAs(),
        pipeEventAggregatorProvider.getAs())
}
