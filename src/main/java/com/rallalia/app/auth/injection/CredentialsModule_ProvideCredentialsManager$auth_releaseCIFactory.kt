package com.rallalia.app.auth.injection

import android.app.Application
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.Storage
import com.rallalia.app.networking.useragent.UserAgentInterceptor_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`(
    @JvmField val applicationProvider: Provider<Application>,
    authenticationApiClientProvider: UserAgentInterceptor_Factory,
    @JvmField val storageProvider: Provider<Storage>,
) : Factory<SecureCredentialsManager> {
    @JvmField
    val authenticationApiClientProvider: Provider<*> = authenticationApiClientProvider

    // A new manager on each call, over the tenant's current auth client and the shared storage.
    override fun get(): SecureCredentialsManager =
        SecureCredentialsManager(
            applicationProvider.get(),
            authenticationApiClientProvider.get() as AuthenticationAPIClient,
            storageProvider.get(),
        )
}
