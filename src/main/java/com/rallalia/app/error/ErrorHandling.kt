package com.rallalia.app.error

import com.rallalia.app.domain.network.exception.CannotConnectToNetworkException
import com.rallalia.app.loggy.Loggy
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow

/** The screens' error type is the design-system one, so both names stand for the same enum. */
typealias ScreenError = com.rallalia.app.design_system.widget.error.ScreenError

/** Reports a failure that the user saw (or that broke a screen) as a non-fatal. */
fun Loggy.logCriticalException(throwable: Throwable) {
    logException(throwable)
}

/** Publishes an uncaught coroutine failure to [errors] and logs it as critical. */
fun exceptionHandler(errors: MutableStateFlow<Throwable?>, loggy: Loggy): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
        errors.value = throwable
        loggy.logCriticalException(throwable)
    }

/** Network failures get the network error screen; anything else the generic one. */
fun Throwable.toScreenError(): ScreenError = when (this) {
    is CannotConnectToNetworkException, is IOException -> ScreenError.NETWORK_ERROR
    else -> ScreenError.GENERIC_ERROR
}
