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

/**
 * Builds a new SSOScreenViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class SSOScreenViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val ssoAuthenticatorProvider: Provider<SSOAuthenticator>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val tenantRetrieverServiceProvider: Provider<*>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val loggyInstallerProvider: Provider<Loggy.Installer>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val fetchProfileProvider: Provider<FetchProfile>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val authManagerProvider: Provider<AuthManager>,
) : Factory<SSOScreenViewModel> {
    override fun get(): SSOScreenViewModel = SSOScreenViewModel(
        viewModelScopeProvider.get(),
        ssoAuthenticatorProvider.get(),
        navigatorProvider.get(),
        tenantRetrieverServiceProvider.getAs(),
        loggyProvider.get(),
        loggyInstallerProvider.get(),
        alertBroadcasterProvider.get(),
        fetchProfileProvider.get(),
        featureToggleProvider.get(),
        authManagerProvider.get()
    )
}
