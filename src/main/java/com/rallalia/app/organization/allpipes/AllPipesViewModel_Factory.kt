package com.rallalia.app.organization.allpipes

import com.rallalia.app.domain.organization.allpipes.FetchAllPipes
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class AllPipesViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val fetchAllPipesProvider: Provider<FetchAllPipes>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val loggyProvider: Provider<Loggy>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<AllPipesViewModel> {
    override fun get() = AllPipesViewModel(viewModelScopeProvider.get(),
        fetchAllPipesProvider.get(), navigatorProvider.get(), formEventAggregatorProvider.get(),
        loggyProvider.get(), alertBroadcasterProvider.get())
}
