package com.rallalia.app.splash

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.intent.IntentHandler
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SplashScreenViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class SplashScreenViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val repositoryProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val fetchProfileProvider: Provider<FetchProfile>,
    @JvmField val intentHandlerProvider: Provider<IntentHandler>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<SplashScreenViewModel> {
    override fun get(): SplashScreenViewModel = SplashScreenViewModel(
        viewModelScopeProvider.get(),
        repositoryProvider.getAs(),
        navigatorProvider.get(),
        fetchProfileProvider.get(),
        intentHandlerProvider.get(),
        loggyProvider.get()
    )
}
