/*
 * Builds a new SplashScreenViewModel on each get call. Each untyped provider's value goes through
 * getAs to fill the constructor parameter in the same position, so the providers must be given in
 * that order; a mismatch only shows at run time.
 */
package com.rallalia.app.splash

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class SplashScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val repositoryProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val fetchProfileProvider: Provider<*>,
    private val intentHandlerProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<SplashScreenViewModel> {
    override fun get() = SplashScreenViewModel(viewModelScopeProvider.getAs(),
        repositoryProvider.getAs(), navigatorProvider.getAs(), fetchProfileProvider.getAs(),
        intentHandlerProvider.getAs(), loggyProvider.getAs())
}
