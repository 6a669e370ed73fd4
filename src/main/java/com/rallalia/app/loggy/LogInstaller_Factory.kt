/*
 * Serves two bindings chosen by classId. 0 builds a LogInstaller from the provided Analytics; any
 * other id returns the provider's value cast to InternalApiOtherPipesService.
 */
package com.rallalia.app.loggy

import com.rallalia.app.organizations.allpipes.InternalApiOtherPipesService
import com.segment.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

class LogInstaller_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> LogInstaller(dependencyProvider.get() as Analytics)
            else -> dependencyProvider.get() as InternalApiOtherPipesService
        }
}
