package com.rallalia.app.pipe.filter

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class FilterViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val pipeFilterServiceProvider: Provider<*>,
    private val saveFilterProvider: Provider<SaveFilter>,
    private val loggyProvider: Provider<Loggy>,
    private val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
) : Factory<FilterViewModel> {
    override fun get() = FilterViewModel(viewModelScopeProvider.get(), navigatorProvider.get(),
        pipeFilterServiceProvider.getAs(), saveFilterProvider.get(), loggyProvider.get(),
        pipeEventAggregatorProvider.get())
}
