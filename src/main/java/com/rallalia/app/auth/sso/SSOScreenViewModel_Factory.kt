/*
 * Makes an SSOScreenViewModel on each get call from ten untyped providers, each read with getAs.
 * Values are passed by position, so the argument order must match the view model's parameters.
 */
package com.rallalia.app.auth.sso

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The field order runs from the coroutine scope to the auth manager, the same order as the
 * constructor.
 */
class SSOScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val ssoAuthenticatorProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val tenantRetrieverServiceProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val loggyInstallerProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val fetchProfileProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
    private val authManagerProvider: Provider<*>,
) : Factory<SSOScreenViewModel> {
    /**
     * No instance is cached; each call yields a new view model.
     */
    override fun get() = SSOScreenViewModel(viewModelScopeProvider.getAs(),
        ssoAuthenticatorProvider.getAs(), navigatorProvider.getAs(),
        tenantRetrieverServiceProvider.getAs(), loggyProvider.getAs(),
        loggyInstallerProvider.getAs(), alertBroadcasterProvider.getAs(),
        fetchProfileProvider.getAs(), featureToggleProvider.getAs(), authManagerProvider.getAs())
}
