package com.rallalia.app.auth.credentials

import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.auth.injection.`CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class CredentialsHandlerRepository_Factory(
    credentialsManagerProvider: `CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`,
    @JvmField val authManagerProvider: Provider<AuthManager>,
) : Factory<CredentialsHandlerRepository> {
    @JvmField
    val credentialsManagerProvider: Provider<SecureCredentialsManager> = credentialsManagerProvider

    override fun get(): CredentialsHandlerRepository =
        CredentialsHandlerRepository(credentialsManagerProvider.get(), authManagerProvider.get())
}
