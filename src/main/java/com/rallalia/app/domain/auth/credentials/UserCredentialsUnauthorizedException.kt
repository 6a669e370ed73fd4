/*
 * Signals unauthorized credentials as an IOException, and as a data class its equality compares
 * message and cause.
 */
package com.rallalia.app.domain.auth.credentials

import java.io.IOException

data class UserCredentialsUnauthorizedException(
    val errorMessage: String,
    val rootCause: Throwable?,
) : IOException(errorMessage, rootCause)
