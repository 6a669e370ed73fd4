package com.rallalia.app.domain.auth.login

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new UserAuthenticator on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class UserAuthenticator_Factory(
    @JvmField val credentialsRepositoryProvider: Provider<*>,
    @JvmField val loginServiceProvider: Provider<*>,
) : Factory<UserAuthenticator> {
    override fun get(): UserAuthenticator = UserAuthenticator(
        credentialsRepositoryProvider.getAs(),
        loginServiceProvider.getAs()
    )
}
