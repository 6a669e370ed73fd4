package com.rallalia.app.navigation.navigator

import com.rallalia.app.loggy.Loggy
import com.zhuinden.simplestack.Backstack
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ScreenNavigator on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class ScreenNavigator_Factory(
    @JvmField val backstackProvider: Provider<Backstack>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<ScreenNavigator> {
    override fun get(): ScreenNavigator = ScreenNavigator(backstackProvider.get(), loggyProvider.get())
}
