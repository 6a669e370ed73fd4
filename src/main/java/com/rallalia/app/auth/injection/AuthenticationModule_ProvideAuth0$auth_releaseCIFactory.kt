package com.rallalia.app.auth.injection

import com.auth0.android.Auth0
import com.rallalia.app.auth.credentials.AuthClientProvider
import com.rallalia.app.auth.credentials.AuthClientProvider_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `AuthenticationModule_ProvideAuth0$auth_releaseCIFactory`(authClientProvider: AuthClientProvider_Factory) : Factory<Auth0> {
    @JvmField
    val authClientProvider: Provider<*> = authClientProvider

    // Asks the tenant's auth client provider on each call, so a tenant change is picked up.
    override fun get(): Auth0 = (authClientProvider.get() as AuthClientProvider).provideAuth0()
}
