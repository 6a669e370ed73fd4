package com.rallalia.app.auth.login

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.auth.confirmation.UserConfirmationManager
import com.rallalia.app.domain.auth.login.UserAuthenticator
import com.rallalia.app.domain.auth.sessioncontrol.SessionManager
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new LoginScreenViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class LoginScreenViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val userAuthenticatorProvider: Provider<UserAuthenticator>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val auth0Provider: Provider<*>,
    @JvmField val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val loggyInstallerProvider: Provider<Loggy.Installer>,
    @JvmField val fetchProfileProvider: Provider<FetchProfile>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val userConfirmationManagerProvider: Provider<UserConfirmationManager>,
    @JvmField val userSessionManagerProvider: Provider<SessionManager>,
) : Factory<LoginScreenViewModel> {
    override fun get(): LoginScreenViewModel = LoginScreenViewModel(
        viewModelScopeProvider.get(),
        userAuthenticatorProvider.get(),
        navigatorProvider.get(),
        auth0Provider.getAs(),
        externalLinkBroadcasterProvider.get(),
        loggyProvider.get(),
        loggyInstallerProvider.get(),
        fetchProfileProvider.get(),
        alertBroadcasterProvider.get(),
        userConfirmationManagerProvider.get(),
        userSessionManagerProvider.get()
    )
}
