/*
 * Dagger factory building a new UserAuthenticator per get call from a credentials repository
 * provider and a login service provider.
 */
package com.rallalia.app.domain.auth.login

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class UserAuthenticator_Factory(
    private val credentialsRepositoryProvider: Provider<*>,
    private val loginServiceProvider: Provider<*>,
) : Factory<UserAuthenticator> {
    override fun get() = UserAuthenticator(credentialsRepositoryProvider.getAs(),
        loginServiceProvider.getAs())
}
