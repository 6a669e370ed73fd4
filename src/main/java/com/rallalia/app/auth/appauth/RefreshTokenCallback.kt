/*
 * Receives the result of a refresh token request and resumes a waiting coroutine through
 * completableDeferred. On error the manager clears its state and the deferred completes with null.
 * On success the given AuthState is updated in place, published and saved, and the deferred
 * completes with that same object.
 */
package com.rallalia.app.auth.appauth

import kotlinx.coroutines.CompletableDeferred
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class RefreshTokenCallback(
    val authManager: AuthManager,
    val completableDeferred: CompletableDeferred<AuthState?>,
    val authState: AuthState,
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        newTokenResponse: TokenResponse?,
        newException: AuthorizationException?,
    ) {
        if (newException != null) {
            authManager.handleAuthorizationException(
                newException,
                "There was an error requesting tokens for refresh token. Token response had idToken: ${newTokenResponse?.idToken.isNotNullOrEmpty()}",
            )
            // The deferred is completed on both branches so an awaiting caller always resumes;
            // null tells it the refresh failed.
            completableDeferred.complete(null)
        } else {
            authState.update(newTokenResponse, newException)

            authManager._state.value =
                AuthManagerState(
                    authState = authState,
                    exception = null,
                )

            authManager.authStateManager.saveAuthState(authState)
            completableDeferred.complete(authState)
        }
    }
}
