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

class LoginScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val userAuthenticatorProvider: Provider<UserAuthenticator>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val auth0Provider: Provider<*>,
    private val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    private val loggyProvider: Provider<Loggy>,
    private val loggyInstallerProvider: Provider<Loggy.Installer>,
    private val fetchProfileProvider: Provider<FetchProfile>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val userConfirmationManagerProvider: Provider<UserConfirmationManager>,
    private val userSessionManagerProvider: Provider<SessionManager>,
) : Factory<LoginScreenViewModel> {
    override fun get() = LoginScreenViewModel(viewModelScopeProvider.get(),
        userAuthenticatorProvider.get(), navigatorProvider.get(), auth0Provider.getAs(),
        externalLinkBroadcasterProvider.get(), loggyProvider.get(), loggyInstallerProvider.get(),
        fetchProfileProvider.get(), alertBroadcasterProvider.get(),
        userConfirmationManagerProvider.get(), userSessionManagerProvider.get())
}
