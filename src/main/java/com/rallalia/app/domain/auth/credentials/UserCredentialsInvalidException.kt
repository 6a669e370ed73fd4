/*
 * Signals invalid credentials as an IOException, keeping its message and optional cause as fields.
 */
package com.rallalia.app.domain.auth.credentials

import java.io.IOException

data class UserCredentialsInvalidException(
    val errorMessage: String,
    val rootCause: Throwable?,
) : IOException(errorMessage, rootCause)
