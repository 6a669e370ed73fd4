/*
 * Builds a LoginScreenViewModel on each get call from eleven untyped providers. Each provider is
 * read with getAs, and its value fills the constructor parameter in the same position.
 */
package com.rallalia.app.auth.login

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The fields follow the view model's parameter order one for one, from the scope through to the
 * session manager, because the values are passed by position.
 */
class LoginScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val userAuthenticatorProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val auth0Provider: Provider<*>,
    private val externalLinkBroadcasterProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val loggyInstallerProvider: Provider<*>,
    private val fetchProfileProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val userConfirmationManagerProvider: Provider<*>,
    private val userSessionManagerProvider: Provider<*>,
) : Factory<LoginScreenViewModel> {
    /**
     * No instance is kept, so every call constructs a fresh view model and consults all eleven
     * providers again.
     */
    override fun get() = LoginScreenViewModel(viewModelScopeProvider.getAs(),
        userAuthenticatorProvider.getAs(), navigatorProvider.getAs(), auth0Provider.getAs(),
        externalLinkBroadcasterProvider.getAs(), loggyProvider.getAs(),
        loggyInstallerProvider.getAs(), fetchProfileProvider.getAs(),
        alertBroadcasterProvider.getAs(), userConfirmationManagerProvider.getAs(),
        userSessionManagerProvider.getAs())
}
