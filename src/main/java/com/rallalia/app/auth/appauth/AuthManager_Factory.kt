package com.rallalia.app.auth.appauth

import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider

class AuthManager_Factory(
    @JvmField val authStateManagerProvider: Provider<AuthStateManager>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val tenantPreferencesProvider: Provider<*>,
) : Factory<AuthManager> {
    // A new AuthManager on each call; the tenant provider is a shared factory and is cast here.
    override fun get(): AuthManager =
        AuthManager(authStateManagerProvider.get(), loggyProvider.get(), tenantPreferencesProvider.get() as TenantPreferences)
}
