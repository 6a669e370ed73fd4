package com.rallalia.app.auth.appauth

import com.rallalia.app.domain.auth.credentials.TenantInfo
import net.openid.appauth.AuthState

/**
 * What the AppAuth sign-in holds at one moment: the authorized state once tokens arrived, the
 * tenant the sign-in runs for, and the failure of the last step, if any.
 */
data class AuthManagerState(
    val authState: AuthState? = null,
    val tenantInfo: TenantInfo? = null,
    val exception: Exception? = null,
)
