/*
 * Dagger factory that builds a new search view model on each get().
 */
package com.rallalia.app.search

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class SearchViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val getHistoryProvider: Provider<*>,
    private val saveWordProvider: Provider<*>,
    private val removeWordProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val pipeEventAggregatorProvider: Provider<*>,
) : Factory<SearchViewModel> {
    /**
     * All the providers are untyped and pass through getAs, so this argument order is what matches
     * each one to its constructor parameter.
     */
    override fun get() = SearchViewModel(viewModelScopeProvider.getAs(), navigatorProvider.getAs(),
        getHistoryProvider.getAs(), saveWordProvider.getAs(), removeWordProvider.getAs(),
        loggyProvider.getAs(), pipeEventAggregatorProvider.getAs())
}
