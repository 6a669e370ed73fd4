/*
 * Builds a new AuthManager on each get(). The state manager and logger come from typed providers,
 * while the tenant preferences come from an untyped provider and are cast, throwing
 * ClassCastException if bound to another type.
 */
package com.rallalia.app.auth.appauth

import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider

class AuthManager_Factory(
    private val authStateManagerProvider: Provider<AuthStateManager>,
    private val loggyProvider: Provider<Loggy>,
    private val tenantPreferencesProvider: Provider<*>,
) : Factory<AuthManager> {
    override fun get(): AuthManager =
        AuthManager(authStateManagerProvider.get(), loggyProvider.get(), tenantPreferencesProvider.get() as TenantPreferences)
}
