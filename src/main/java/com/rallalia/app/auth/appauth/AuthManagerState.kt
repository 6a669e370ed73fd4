package com.rallalia.app.auth.appauth

import com.rallalia.app.domain.auth.credentials.TenantInfo
import net.openid.appauth.AuthState

/** The AppAuth sign-in: its authorized state, the tenant it runs for, and the last step's failure. */
data class AuthManagerState(
    val authState: AuthState? = null,
    val tenantInfo: TenantInfo? = null,
    val exception: Exception? = null,
)
