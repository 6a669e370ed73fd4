package com.rallalia.app.pipe.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class UserPipePreferences_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the pipe preferences, any other value the Application as the app Context
    override fun get(): Any =
        when (classId) {
            0 -> UserPipePreferences(dependencyProvider.get() as SharedPreferences)
            else -> dependencyProvider.get() as Context
        }
}
