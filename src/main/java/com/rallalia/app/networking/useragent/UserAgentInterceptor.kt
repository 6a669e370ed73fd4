/*
 * Sets the User-Agent header on every request to UserAgent's text, which is fixed when UserAgent
 * is built.
 */
package com.rallalia.app.networking.useragent

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's User-Agent on every request.
 */
class UserAgentInterceptor(private val userAgent: UserAgent) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent.value).build())
}
