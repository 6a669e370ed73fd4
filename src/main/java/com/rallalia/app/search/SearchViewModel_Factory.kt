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

class SearchViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val getHistoryProvider: Provider<GetHistory>,
    private val saveWordProvider: Provider<*>,
    private val removeWordProvider: Provider<RemoveWord>,
    private val loggyProvider: Provider<Loggy>,
    private val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
) : Factory<SearchViewModel> {
    override fun get() = SearchViewModel(viewModelScopeProvider.get(), navigatorProvider.get(),
        getHistoryProvider.get(), saveWordProvider.getAs(), removeWordProvider.get(),
        loggyProvider.get(), pipeEventAggregatorProvider.get())
}
