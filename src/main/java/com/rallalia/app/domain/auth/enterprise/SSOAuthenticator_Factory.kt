package com.rallalia.app.domain.auth.enterprise

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SSOAuthenticator on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class SSOAuthenticator_Factory(
    @JvmField val credentialsRepositoryProvider: Provider<*>,
    @JvmField val ssoLoginServiceProvider: Provider<*>,
    @JvmField val companyNameNormalizerProvider: Provider<CompanyNameNormalizer>,
    @JvmField val tenantPreferencesProvider: Provider<*>,
) : Factory<SSOAuthenticator> {
    override fun get(): SSOAuthenticator = SSOAuthenticator(
        credentialsRepositoryProvider.getAs(),
        ssoLoginServiceProvider.getAs(),
        companyNameNormalizerProvider.get(),
        tenantPreferencesProvider.getAs()
    )
}
