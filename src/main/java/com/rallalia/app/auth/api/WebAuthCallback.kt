/*
 * Bridges Auth0's browser sign-in callback to coroutines through one shared deferred: onSuccess or
 * onFailure completes it, and await() suspends on it and converts the credentials.
 */
package com.rallalia.app.auth.api

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.rallalia.app.auth.credentials.asUserCredentials
import com.rallalia.app.domain.auth.credentials.UserCredentials
import kotlinx.coroutines.CompletableDeferred

/** Hands the browser sign-in's answer to the one waiting in [await]; each answer is taken once. */
object WebAuthCallback : Callback<Credentials, AuthenticationException> {

    @Volatile
    private var result = CompletableDeferred<Credentials>()

    override fun onSuccess(result: Credentials) {
        this.result.complete(result)
    }

    override fun onFailure(error: AuthenticationException) {
        result.completeExceptionally(error)
    }

    suspend fun await(): UserCredentials {
        val pending = result
        try {
            return pending.await().asUserCredentials()
        } finally {
            // Resets only after an answer arrived and only if no one swapped the deferred
            // meanwhile. If the waiter was cancelled first, the pending deferred stays, so the
            // next await() still receives it.
            if (result === pending && pending.isCompleted) result = CompletableDeferred()
        }
    }
}
