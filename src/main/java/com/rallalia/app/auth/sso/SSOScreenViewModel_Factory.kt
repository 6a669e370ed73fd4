package com.rallalia.app.auth.sso

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.domain.auth.enterprise.SSOAuthenticator
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

class SSOScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val ssoAuthenticatorProvider: Provider<SSOAuthenticator>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val tenantRetrieverServiceProvider: Provider<*>,
    private val loggyProvider: Provider<Loggy>,
    private val loggyInstallerProvider: Provider<Loggy.Installer>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val fetchProfileProvider: Provider<FetchProfile>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val authManagerProvider: Provider<AuthManager>,
) : Factory<SSOScreenViewModel> {
    override fun get() = SSOScreenViewModel(viewModelScopeProvider.get(),
        ssoAuthenticatorProvider.get(), navigatorProvider.get(),
        tenantRetrieverServiceProvider.getAs(), loggyProvider.get(), loggyInstallerProvider.get(),
        alertBroadcasterProvider.get(), fetchProfileProvider.get(), featureToggleProvider.get(),
        authManagerProvider.get())
}
