package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.preferences.UserPipePreferences
import com.rallalia.app.pipe.preferences.UserPipePreferences_Factory
import dagger.internal.Factory

class `PipesModule_ProvidePipePreferences$pipes_releaseCIFactory`(
    @JvmField val preferencesProvider: UserPipePreferences_Factory,
) : Factory<UserPipePreferences> {
    override fun get(): UserPipePreferences = preferencesProvider.get() as UserPipePreferences
}
