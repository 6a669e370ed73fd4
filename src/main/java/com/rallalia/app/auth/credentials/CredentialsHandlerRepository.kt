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

/**
 * Credentials from either sign-in: the AppAuth state kept by [authManager] when there is one,
 * else the Auth0 credentials kept by [credentialsManager].
 */
class CredentialsHandlerRepository(
    private val credentialsManager: BaseCredentialsManager,
    private val authManager: AuthManager,
) : CredentialsRepository {

    override suspend fun isLoggedIn(): Boolean =
        authManager.hasAuthState() || credentialsManager.hasValidCredentials()

    override suspend fun saveCredentials(credentials: UserCredentials) {
        credentialsManager.saveCredentials(credentials.asAuth0Credentials())
    }

    override suspend fun getCredentials(): UserCredentials {
        val authState = authManager.state.value.authState
        if (authState != null) return freshAppAuthState(authState).asUserCredentials()
        return try {
            auth0Credentials().asUserCredentials()
        } catch (exception: CredentialsManagerException) {
            throw UserCredentialsUnauthorizedException("No valid credentials", exception)
        }
    }

    /**
     * Forgets both sign-ins. An AppAuth session is also ended at its server, whose redirect comes
     * back to [AuthManager.redirectUriLogout].
     */
    override suspend fun clearCredentials() {
        authManager.state.value.authState?.authorizationServiceConfiguration
            ?.takeIf { it.endSessionEndpoint != null }
            ?.let { config ->
                val request = EndSessionRequest.Builder(config)
                    .setIdTokenHint(authManager.state.value.authState?.idToken)
                    .setPostLogoutRedirectUri(authManager.redirectUriLogout)
                    .build()
                try {
                    authManager.activityContext.startActivity(authManager.authService.getEndSessionRequestIntent(request))
                } catch (exception: ActivityNotFoundException) {
                    authManager.loggy.logKeycloakMigrationError("No browser to end the session", exception)
                }
            }
        authManager.authStateManager.storage.remove(StorageImpl.AUTH_STATE_KEY)
        authManager._state.value = AuthManagerState()
        credentialsManager.clearCredentials()
    }

    private suspend fun freshAppAuthState(authState: AuthState): AuthState {
        if (!authState.needsTokenRefresh) return authState
        val refreshed = CompletableDeferred<AuthState?>()
        authManager.authService.performTokenRequest(
            authState.createTokenRefreshRequest(),
            RefreshTokenCallback(authManager, refreshed, authState),
        )
        return refreshed.await()
            ?: throw UserCredentialsUnauthorizedException("The session could not be renewed", null)
    }

    private suspend fun auth0Credentials(): Credentials = suspendCancellableCoroutine { continuation ->
        credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) = continuation.resume(result)

            override fun onFailure(error: CredentialsManagerException) = continuation.resumeWithException(error)
        })
    }

    private fun AuthState.asUserCredentials() = UserCredentials(
        accessToken = accessToken,
        type = lastTokenResponse?.tokenType,
        idToken = idToken,
        refreshToken = refreshToken,
        scope = scope,
        expiresAt = accessTokenExpirationTime?.let { Date(it) },
    )
}
