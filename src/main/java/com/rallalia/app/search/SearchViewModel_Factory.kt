package com.rallalia.app.search

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.search.usecase.GetHistory
import com.rallalia.app.domain.search.usecase.RemoveWord
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SearchViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class SearchViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val getHistoryProvider: Provider<GetHistory>,
    @JvmField val saveWordProvider: Provider<*>,
    @JvmField val removeWordProvider: Provider<RemoveWord>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
) : Factory<SearchViewModel> {
    override fun get(): SearchViewModel = SearchViewModel(
        viewModelScopeProvider.get(),
        navigatorProvider.get(),
        getHistoryProvider.get(),
        saveWordProvider.getAs(),
        removeWordProvider.get(),
        loggyProvider.get(),
        pipeEventAggregatorProvider.get()
    )
}
