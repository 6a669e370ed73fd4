package com.rallalia.app.domain.auth.credentials

/** The signed-in user's tokens, from whichever sign-in (Auth0 or AppAuth) made them. */
interface CredentialsRepository {
    suspend fun isLoggedIn(): Boolean

    suspend fun saveCredentials(credentials: UserCredentials)

    /** Current credentials, renewed when expired; throws UserCredentialsUnauthorizedException when there are none. */
    suspend fun getCredentials(): UserCredentials

    suspend fun clearCredentials()
}
