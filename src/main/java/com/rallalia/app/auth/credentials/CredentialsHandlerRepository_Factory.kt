/*
 * Builds a new CredentialsHandlerRepository on each get(), with Auth0's SecureCredentialsManager
 * as the store it falls back to and the AuthManager whose state it checks first.
 */
package com.rallalia.app.auth.credentials

import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.rallalia.app.auth.appauth.AuthManager
import dagger.internal.Factory
import javax.inject.Provider

class CredentialsHandlerRepository_Factory(
    private val credentialsManagerProvider: Provider<SecureCredentialsManager>,
    private val authManagerProvider: Provider<AuthManager>,
) : Factory<CredentialsHandlerRepository> {
    override fun get(): CredentialsHandlerRepository =
        CredentialsHandlerRepository(credentialsManagerProvider.get(), authManagerProvider.get())
}
