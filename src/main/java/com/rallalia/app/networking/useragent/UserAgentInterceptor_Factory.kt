package com.rallalia.app.networking.useragent

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class UserAgentInterceptor_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the user-agent interceptor, any other value the Auth0 authentication API
    // client of the tenant's Auth0 account.
    override fun get(): Any =
        when (classId) {
            0 -> UserAgentInterceptor(dependencyProvider.get() as UserAgent)
            else -> AuthenticationAPIClient(dependencyProvider.get() as Auth0)
        }
}
