package com.rallalia.app.pipe.filter

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new FilterViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class FilterViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val pipeFilterServiceProvider: Provider<*>,
    @JvmField val saveFilterProvider: Provider<SaveFilter>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
) : Factory<FilterViewModel> {
    override fun get(): FilterViewModel = FilterViewModel(
        viewModelScopeProvider.get(),
        navigatorProvider.get(),
        pipeFilterServiceProvider.getAs(),
        saveFilterProvider.get(),
        loggyProvider.get(),
        pipeEventAggregatorProvider.get()
    )
}
