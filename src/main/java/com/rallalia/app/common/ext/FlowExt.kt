package com.rallalia.app.common.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Ends the flow quietly when it was cancelled, so the error handlers after it only see real
 * failures.
 */
fun <T> Flow<T>.ignoreCancellation(): Flow<T> = catch { throwable ->
    if (throwable !is CancellationException) throw throwable
}
