/*
 * Each get() asks the AuthClientProvider for an Auth0 account anew, so a tenant stored later
 * changes the next Auth0 built.
 */
package com.rallalia.app.auth.injection

import com.auth0.android.Auth0
import com.rallalia.app.auth.credentials.AuthClientProvider
import dagger.internal.Factory
import javax.inject.Provider

class `AuthenticationModule_ProvideAuth0$auth_releaseCIFactory`(private val authClientProvider: Provider<*>) : Factory<Auth0> {
    override fun get(): Auth0 = (authClientProvider.get() as AuthClientProvider).provideAuth0()
}
