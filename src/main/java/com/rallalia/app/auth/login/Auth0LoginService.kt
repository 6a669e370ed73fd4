/*
 * Implements LoginService as suspend calls that each return UserCredentials. Password and OTP
 * logins build an Auth0 request with PARAMS and a fixed scope, await it, then convert the Auth0
 * Credentials. Social login instead waits on WebAuthCallback.
 */
package com.rallalia.app.auth.login

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.ParameterBuilder
import com.auth0.android.result.Credentials
import com.rallalia.app.auth.api.WebAuthCallback
import com.rallalia.app.auth.credentials.asUserCredentials
import com.rallalia.app.auth.ext.await
import com.rallalia.app.domain.auth.credentials.UserCredentials
import com.rallalia.app.domain.auth.login.LoginService
import javax.inject.Inject

class Auth0LoginService @Inject constructor(
    val authApiClient: AuthenticationAPIClient
) : LoginService {

    companion object {
        /**
         * Extra request parameters used by both the password and OTP logins.
         */
        @JvmField
        val PARAMS = mapOf("response_type_mobile" to "token")
    }

    override suspend fun loginSocial(): UserCredentials {
        // Only waits for a result; nothing in this class opens the browser flow.
        return WebAuthCallback.await()
    }

    override suspend fun loginWith(username: String, password: String): UserCredentials {
        // In OpenID Connect, offline_access asks the server for a refresh token alongside the ID
        // and access tokens.
        val request = authApiClient
            .login(username, password)
            .addParameters(PARAMS)
            .addParameter("scope", "openid offline_access profile email")
        return request.await().asUserCredentials()
    }

    override suspend fun loginWithOtp(mfaToken: String, otp: String): UserCredentials {
        val request = authApiClient
            .loginWithOTP(mfaToken, otp)
            .addParameters(PARAMS)
            .addParameter("scope", "openid offline_access profile email")
        return request.await().asUserCredentials()
    }
}
