package com.rallalia.app.auth.credentials

import com.auth0.android.result.Credentials
import com.rallalia.app.domain.auth.credentials.UserCredentials
import java.util.Date

fun Credentials.asUserCredentials() = UserCredentials(accessToken, type, idToken, refreshToken, scope, expiresAt)

// Back to Auth0's form for its credentials manager; a missing expiry counts as expired.
fun UserCredentials.asAuth0Credentials() =
    Credentials(idToken.orEmpty(), accessToken.orEmpty(), type.orEmpty(), refreshToken, expiresAt ?: Date(0), scope)
