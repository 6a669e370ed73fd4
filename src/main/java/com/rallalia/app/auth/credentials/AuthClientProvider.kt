package com.rallalia.app.auth.credentials

import com.auth0.android.Auth0
import com.rallalia.app.domain.auth.credentials.TenantPreferences

/** The Auth0 account to sign in with: the stored tenant's application and domain, else the app's own. */
class AuthClientProvider(private val tenantPreferences: TenantPreferences) {

    fun provideAuth0(): Auth0 = tenantPreferences.getTenantInfo()?.let { Auth0(it.authAppId, it.authUrl) }
        ?: Auth0(DEFAULT_CLIENT_ID, DEFAULT_DOMAIN)

    companion object {
        const val DEFAULT_CLIENT_ID = "rallalia-mobile"
        const val DEFAULT_DOMAIN = "auth.service.example"
    }
}
