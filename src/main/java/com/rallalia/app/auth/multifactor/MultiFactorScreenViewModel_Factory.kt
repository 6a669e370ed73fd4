package com.rallalia.app.auth.multifactor

import com.rallalia.app.domain.auth.login.UserAuthenticator
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new MultiFactorScreenViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class MultiFactorScreenViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val userAuthenticatorProvider: Provider<UserAuthenticator>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<MultiFactorScreenViewModel> {
    override fun get(): MultiFactorScreenViewModel = MultiFactorScreenViewModel(
        viewModelScopeProvider.get(),
        userAuthenticatorProvider.get(),
        navigatorProvider.get(),
        alertBroadcasterProvider.get()
    )
}
