/*
 * Dagger factory that exposes user pipe preferences from a provider whose type is not declared.
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.preferences.UserPipePreferences
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvidePipePreferences$pipes_releaseCIFactory`(
    private val preferencesProvider: Provider<*>,
) : Factory<UserPipePreferences> {
    /**
     * The provider's value is cast on each get(); a value of any other type throws
     * ClassCastException here.
     */
    override fun get(): UserPipePreferences = preferencesProvider.get() as UserPipePreferences
}
