/*
 * Builds a ScreenNavigator from the back stack and Loggy providers. Each get() resolves both of
 * them and returns a new navigator.
 */
package com.rallalia.app.navigation.navigator

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class ScreenNavigator_Factory(
    private val backstackProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<ScreenNavigator> {
    override fun get() = ScreenNavigator(backstackProvider.getAs(), loggyProvider.getAs())
}
