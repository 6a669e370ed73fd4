package com.rallalia.app.organization.allpipes

import com.rallalia.app.domain.organization.allpipes.FetchAllPipes
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new AllPipesViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class AllPipesViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val fetchAllPipesProvider: Provider<FetchAllPipes>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<AllPipesViewModel> {
    override fun get(): AllPipesViewModel = AllPipesViewModel(
        viewModelScopeProvider.get(),
        fetchAllPipesProvider.get(),
        navigatorProvider.get(),
        formEventAggregatorProvider.get(),
        loggyProvider.get(),
        alertBroadcasterProvider.get()
    )
}
