package com.rallalia.app.common

import com.rallalia.app.auth.credentials.CredentialsHandlerRepository
import com.rallalia.app.auth.credentials.LocalTenantPreferences

// The signed-in user's credentials and tenant, for a web view.
class CookieProvider(credentialsRepository: CredentialsHandlerRepository, tenantPreferences: LocalTenantPreferences)
