package com.rallalia.app.networking.interceptor

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.UserCredentialsUnauthorizedException
import com.rallalia.app.networking.broadcast.LogOutBroadcast
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every API request with the user's access token. When there are no usable credentials, or
 * the API answers 401, the session is ended through the logout broadcast.
 */
class AuthInterceptor(
    private val credentialsRepository: CredentialsRepository,
    private val logOutBroadcast: LogOutBroadcast,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials = try {
            runBlocking { credentialsRepository.getCredentials() }
        } catch (exception: UserCredentialsUnauthorizedException) {
            logOutBroadcast.sendLogOut(exception)
            throw exception
        }
        val request = chain.request().newBuilder()
            .apply { credentials.accessToken?.let { header("Authorization", "Bearer $it") } }
            .build()
        val response = chain.proceed(request)
        if (response.code == 401) {
            logOutBroadcast.sendLogOut(UserCredentialsUnauthorizedException("The API refused the access token", null))
        }
        return response
    }
}
