package com.rallalia.app.splash

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.intent.IntentHandler
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

class SplashScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val repositoryProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val fetchProfileProvider: Provider<FetchProfile>,
    private val intentHandlerProvider: Provider<IntentHandler>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<SplashScreenViewModel> {
    override fun get() = SplashScreenViewModel(viewModelScopeProvider.get(),
        repositoryProvider.getAs(), navigatorProvider.get(), fetchProfileProvider.get(),
        intentHandlerProvider.get(), loggyProvider.get())
}
