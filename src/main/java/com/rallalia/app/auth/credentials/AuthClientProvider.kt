package com.rallalia.app.auth.credentials

import com.auth0.android.Auth0
import com.rallalia.app.domain.auth.credentials.TenantPreferences

/**
 * Builds the Auth0 account the app signs in with: the stored tenant's application and domain,
 * else the app's own.
 */
class AuthClientProvider(private val tenantPreferences: TenantPreferences) {

    fun provideAuth0(): Auth0 {
        val tenant = tenantPreferences.getTenantInfo()
            ?: return Auth0(DEFAULT_CLIENT_ID, DEFAULT_DOMAIN)
        return Auth0(tenant.authAppId, tenant.authUrl)
    }

    companion object {
        const val DEFAULT_CLIENT_ID = "rallalia-mobile"
        const val DEFAULT_DOMAIN = "auth.service.example"
    }
}
