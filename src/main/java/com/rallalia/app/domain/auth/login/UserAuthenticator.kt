package com.rallalia.app.domain.auth.login

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.UserCredentials

/**
 * Signs the user in through the login service and stores the credentials it returns. Failures
 * (a wrong password, a required second factor) reach the caller unchanged.
 */
class UserAuthenticator(
    private val repository: CredentialsRepository,
    private val loginService: LoginService,
) {

    suspend fun authenticate(email: String, password: String) =
        store(loginService.loginWith(email, password))

    suspend fun authenticateWithSocial() = store(loginService.loginSocial())

    suspend fun authenticateWithOtp(mfaToken: String, otp: String) =
        store(loginService.loginWithOtp(mfaToken, otp))

    private suspend fun store(credentials: UserCredentials) {
        repository.saveCredentials(credentials)
    }
}
