package com.rallalia.app.navigation.navigator

import com.rallalia.app.loggy.Loggy
import com.zhuinden.simplestack.Backstack
import dagger.internal.Factory
import javax.inject.Provider

class ScreenNavigator_Factory(
    private val backstackProvider: Provider<Backstack>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<ScreenNavigator> {
    override fun get() = ScreenNavigator(backstackProvider.get(), loggyProvider.get())
}
