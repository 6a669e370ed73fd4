/*
 * Serves two bindings chosen by classId. 0 builds a new Segment Analytics client from the provided
 * Context with the key written here; any other id wraps the provided SharedPreferences in
 * UserOrganizationPreferences.
 */
package com.rallalia.app.loggy

import android.content.Context
import android.content.SharedPreferences
import com.rallalia.app.organizations.preferences.UserOrganizationPreferences
import com.segment.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

class LoggyModule_ProvideSegmentFactory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> Analytics.Builder(dependencyProvider.get() as Context, "rallalia-android").build()
            else -> UserOrganizationPreferences(dependencyProvider.get() as SharedPreferences)
        }
}
