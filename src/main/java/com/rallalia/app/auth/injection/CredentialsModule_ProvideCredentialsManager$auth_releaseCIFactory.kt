/*
 * Builds a new Auth0 SecureCredentialsManager on each get() from the application, an
 * authentication API client cast from an untyped provider, and the credentials Storage. That
 * Storage decides where the credentials persist.
 */
package com.rallalia.app.auth.injection

import android.app.Application
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.Storage
import dagger.internal.Factory
import javax.inject.Provider

class `CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`(
    private val applicationProvider: Provider<Application>,
    private val authenticationApiClientProvider: Provider<*>,
    private val storageProvider: Provider<Storage>,
) : Factory<SecureCredentialsManager> {
    override fun get(): SecureCredentialsManager =
        SecureCredentialsManager(
            applicationProvider.get(),
            authenticationApiClientProvider.get() as AuthenticationAPIClient,
            storageProvider.get(),
        )
}
