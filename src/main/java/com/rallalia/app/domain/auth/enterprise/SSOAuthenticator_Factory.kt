/*
 * Dagger factory that builds a new SSOAuthenticator on each get call from four untyped providers.
 */
package com.rallalia.app.domain.auth.enterprise

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class SSOAuthenticator_Factory(
    private val credentialsRepositoryProvider: Provider<*>,
    private val ssoLoginServiceProvider: Provider<*>,
    private val companyNameNormalizerProvider: Provider<*>,
    private val tenantPreferencesProvider: Provider<*>,
) : Factory<SSOAuthenticator> {
    /**
     * Each provider is read anew per get, so a provider handing out fresh objects gives each
     * SSOAuthenticator its own.
     */
    override fun get() = SSOAuthenticator(credentialsRepositoryProvider.getAs(),
        ssoLoginServiceProvider.getAs(), companyNameNormalizerProvider.getAs(),
        tenantPreferencesProvider.getAs())
}
