/*
 * Makes one of two unrelated types, chosen by classId, from a single untyped dependency.
 */
package com.rallalia.app.auth.sso

import com.rallalia.app.domain.pipe.filter.usecase.RemoveFilter
import com.rallalia.app.pipe.preferences.UserPipePreferences
import dagger.internal.Factory
import javax.inject.Provider

class SSOUrlBuilder_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // For id 0 the dependency must be a String, otherwise the cast throws
            // ClassCastException; any other id builds a RemoveFilter.
            0 -> SSOUrlBuilder(dependencyProvider.get() as String)
            else -> RemoveFilter(dependencyProvider.get() as UserPipePreferences)
        }
}
