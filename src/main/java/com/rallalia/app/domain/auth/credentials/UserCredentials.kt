/*
 * Holds a token set and its expiry date, with every field nullable, so any may be absent.
 */
package com.rallalia.app.domain.auth.credentials

import java.util.Date

data class UserCredentials(
    val accessToken: String?,
    val type: String?,
    val idToken: String?,
    val refreshToken: String?,
    val scope: String?,
    val expiresAt: Date?,
)
