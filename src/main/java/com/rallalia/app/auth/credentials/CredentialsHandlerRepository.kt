/*
 * Answers credentials requests for two sign-in paths: an AppAuth session held in authManager's
 * state, and Auth0 credentials in the credentials manager. Reads prefer the AppAuth state and
 * renew its token first when AppAuth says it is due. Saving always goes to Auth0. Clearing first
 * asks the AppAuth server to end the session when it offers an endpoint for that, then wipes the
 * stored AppAuth JSON, the in-memory state and Auth0's store, in that order.
 */
package com.rallalia.app.auth.credentials

import android.content.ActivityNotFoundException
import com.auth0.android.authentication.storage.BaseCredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.auth.appauth.AuthManagerState
import com.rallalia.app.auth.appauth.RefreshTokenCallback
import com.rallalia.app.auth.crypto.StorageImpl
import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.UserCredentials
import com.rallalia.app.domain.auth.credentials.UserCredentialsUnauthorizedException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.EndSessionRequest
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Credentials of either sign-in: the AppAuth state of [authManager] when there is one, else Auth0's. */
class CredentialsHandlerRepository(
    private val credentialsManager: BaseCredentialsManager,
    private val authManager: AuthManager,
) : CredentialsRepository {

    /**
     * True if either path has a session. The AppAuth check runs first, so the Auth0 manager is not
     * consulted when it already answers true.
     */
    override suspend fun isLoggedIn() = authManager.hasAuthState() || credentialsManager.hasValidCredentials()

    /**
     * Writes to the Auth0 store only. Nothing here ever stores an AppAuth session.
     */
    override suspend fun saveCredentials(credentials: UserCredentials) =
        credentialsManager.saveCredentials(credentials.asAuth0Credentials())

    override suspend fun getCredentials(): UserCredentials {
        // An AppAuth state wins over any Auth0 credentials. If its refresh fails, the error
        // propagates and there is no fall back to Auth0.
        authManager.state.value.authState?.let { return fresh(it).toUserCredentials() }
        return try {
            auth0Credentials().asUserCredentials()
        } catch (exception: CredentialsManagerException) {
            // Every Auth0 retrieval failure is rethrown as unauthorized with the original kept as
            // cause, so callers handle one exception type.
            throw UserCredentialsUnauthorizedException("No valid credentials", exception)
        }
    }

    // An AppAuth session also ends at its server, which redirects to AuthManager.redirectUriLogout.
    override suspend fun clearCredentials() {
        authManager.state.value.authState?.let { state ->
            val config = state.authorizationServiceConfiguration?.takeIf { it.endSessionEndpoint != null } ?: return@let
            val request = EndSessionRequest.Builder(config).setIdTokenHint(state.idToken)
                .setPostLogoutRedirectUri(authManager.redirectUriLogout).build()
            try {
                // Opens the browser at the end-session endpoint. When no app can handle the
                // intent, the failure is only logged and clearing goes on.
                authManager.activityContext.startActivity(authManager.authService.getEndSessionRequestIntent(request))
            } catch (exception: ActivityNotFoundException) {
                authManager.loggy.logKeycloakMigrationError("No browser to end the session", exception)
            }
        }
        // Runs whether or not the server logout started, so neither the stored JSON, the in-memory
        // state nor Auth0's store keeps the session.
        authManager.authStateManager.storage.remove(StorageImpl.AUTH_STATE_KEY)
        authManager._state.value = AuthManagerState()
        credentialsManager.clearCredentials()
    }

    private suspend fun fresh(authState: AuthState): AuthState {
        // Keeps the current tokens while AppAuth does not consider them due for refresh, avoiding
        // a network call.
        if (!authState.needsTokenRefresh) return authState
        val refreshed = CompletableDeferred<AuthState?>()
        authManager.authService.performTokenRequest(
            authState.createTokenRefreshRequest(),
            RefreshTokenCallback(authManager, refreshed, authState),
        )
        // RefreshTokenCallback completes the deferred; a null answer from it ends in an
        // unauthorized error instead of stale tokens.
        return refreshed.await() ?: throw UserCredentialsUnauthorizedException("The session could not be renewed", null)
    }

    /**
     * Adapts Auth0's callback to a suspend call that resumes once with the credentials or throws
     * the manager's exception.
     */
    private suspend fun auth0Credentials(): Credentials = suspendCancellableCoroutine { continuation ->
        credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) = continuation.resume(result)
            override fun onFailure(error: CredentialsManagerException) = continuation.resumeWithException(error)
        })
    }

    /**
     * Maps the AppAuth state field by field. The token type comes from the last token response,
     * and the expiry time in epoch milliseconds becomes a Date, null when unknown.
     */
    private fun AuthState.toUserCredentials() = UserCredentials(
        accessToken, lastTokenResponse?.tokenType, idToken, refreshToken, scope, accessTokenExpirationTime?.let(::Date),
    )
}
