/*
 * One factory serves two bindings, chosen by classId: 0 builds a UserAgentInterceptor from a
 * UserAgent, and any other number builds an Auth0 AuthenticationAPIClient.
 */
package com.rallalia.app.networking.useragent

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import dagger.internal.Factory
import javax.inject.Provider

class UserAgentInterceptor_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> UserAgentInterceptor(dependencyProvider.get() as UserAgent)
            else -> AuthenticationAPIClient(dependencyProvider.get() as Auth0)
        }
}
