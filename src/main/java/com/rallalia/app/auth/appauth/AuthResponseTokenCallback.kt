/*
 * Receives the result of a token exchange started for an AuthorizationResponse that arrived in the
 * redirect intent. An error goes to the manager's handleAuthorizationException. On success it
 * builds a fresh AuthState from that response, updates it with the tokens, publishes it on the
 * manager's state and saves it through authStateManager.
 */
package com.rallalia.app.auth.appauth

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class AuthResponseTokenCallback(
    val authManager: AuthManager,
    val authorizationResponse: AuthorizationResponse,
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        newTokenResponse: TokenResponse?,
        newException: AuthorizationException?,
    ) {
        if (newException != null) {
            authManager.handleAuthorizationException(
                newException,
                "There was an error requesting tokens for AuthorizationResponse. Token response had idToken: ${newTokenResponse?.idToken.isNotNullOrEmpty()}",
            )
        } else {
            // Seeding from the stored response ties the AuthState to the request and code that the
            // tokens belong to.
            val authState = AuthState(authorizationResponse, null)
            authState.update(newTokenResponse, newException)

            authManager._state.value =
                AuthManagerState(
                    authState = authState,
                    exception = null,
                )

            authManager._state.value.authState?.let {
                authManager.authStateManager.saveAuthState(it)
            }
        }
    }
}
