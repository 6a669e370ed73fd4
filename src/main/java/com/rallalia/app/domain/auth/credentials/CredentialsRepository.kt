package com.rallalia.app.domain.auth.credentials

/**
 * The signed-in user's tokens, from whichever sign-in (Auth0 or AppAuth) produced them.
 */
interface CredentialsRepository {

    suspend fun isLoggedIn(): Boolean

    suspend fun saveCredentials(credentials: UserCredentials)

    /**
     * Current credentials, renewed through the refresh token when they expired. Throws
     * UserCredentialsUnauthorizedException when there are none or they cannot be renewed.
     */
    suspend fun getCredentials(): UserCredentials

    suspend fun clearCredentials()
}
