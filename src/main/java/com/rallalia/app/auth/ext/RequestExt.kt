package com.rallalia.app.auth.ext

import com.auth0.android.Auth0Exception
import com.auth0.android.callback.Callback
import com.auth0.android.request.Request
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Suspends until an Auth0 request answers (Auth0 2.x requests carry their own await(), which wins).
suspend fun <T, U : Auth0Exception> Request<T, U>.await(): T = suspendCancellableCoroutine { continuation ->
    start(object : Callback<T, U> {
        override fun onSuccess(result: T) = continuation.resume(result)
        override fun onFailure(error: U) = continuation.resumeWithException(error)
    })
}
