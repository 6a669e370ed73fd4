package com.rallalia.app.auth.multifactor

import com.rallalia.app.domain.auth.login.UserAuthenticator
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

class MultiFactorScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val userAuthenticatorProvider: Provider<UserAuthenticator>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<MultiFactorScreenViewModel> {
    override fun get() = MultiFactorScreenViewModel(viewModelScopeProvider.get(),
        userAuthenticatorProvider.get(), navigatorProvider.get(), alertBroadcasterProvider.get())
}
