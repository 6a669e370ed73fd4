/*
 * Sign-in contract whose methods each return UserCredentials; UserAuthenticator saves those of
 * loginWith and loginSocial.
 */
package com.rallalia.app.domain.auth.login

import com.rallalia.app.domain.auth.credentials.UserCredentials

interface LoginService {
    suspend fun loginSocial(): UserCredentials

    suspend fun loginWith(username: String, password: String): UserCredentials

    suspend fun loginWithOtp(mfaToken: String, otp: String): UserCredentials
}
