package com.rallalia.app.domain.auth.login

import com.rallalia.app.domain.auth.credentials.CredentialsRepository

/** Signs in through the login service and stores the credentials; failures reach the caller as they are. */
class UserAuthenticator(private val repository: CredentialsRepository, private val loginService: LoginService) {

    suspend fun authenticate(email: String, password: String) =
        repository.saveCredentials(loginService.loginWith(email, password))

    suspend fun authenticateWithSocial() = repository.saveCredentials(loginService.loginSocial())
}
