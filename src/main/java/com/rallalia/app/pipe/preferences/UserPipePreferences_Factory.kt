/*
 * One factory for two bindings, chosen by classId: 0 builds UserPipePreferences from
 * SharedPreferences, and any other id returns the dependency as a Context.
 */
package com.rallalia.app.pipe.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class UserPipePreferences_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // If the provider does not match the classId, the cast throws ClassCastException on
            // get.
            0 -> UserPipePreferences(dependencyProvider.get() as SharedPreferences)
            else -> dependencyProvider.get() as Context
        }
}
