/*
 * Factory for two bindings chosen by classId: 0 builds a RequestsViewModel with the dependency as
 * its Loggy, and any other id returns the dependency as an Auth0SSOLoginService.
 */
package com.rallalia.app.requests

import com.rallalia.app.auth.sso.Auth0SSOLoginService
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider

class RequestsViewModel_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> RequestsViewModel(dependencyProvider.get() as Loggy)
            else -> dependencyProvider.get() as Auth0SSOLoginService
        }
}
