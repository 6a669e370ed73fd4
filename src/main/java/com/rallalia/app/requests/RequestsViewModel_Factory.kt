package com.rallalia.app.requests

import com.rallalia.app.auth.sso.Auth0SSOLoginService
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class RequestsViewModel_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the requests view model, any other value the SSO login service
    override fun get(): Any =
        when (classId) {
            0 -> RequestsViewModel(dependencyProvider.get() as Loggy)
            else -> dependencyProvider.get() as Auth0SSOLoginService
        }
}
