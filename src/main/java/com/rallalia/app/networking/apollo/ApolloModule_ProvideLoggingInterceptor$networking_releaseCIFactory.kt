/*
 * Gives an OkHttp logging interceptor at BASIC level, which logs request and response lines but no
 * headers or bodies.
 */
package com.rallalia.app.networking.apollo

import dagger.internal.Factory
import okhttp3.logging.HttpLoggingInterceptor

class `ApolloModule_ProvideLoggingInterceptor$networking_releaseCIFactory` : Factory<HttpLoggingInterceptor> {
    override fun get(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    class InstanceHolder { companion object { @JvmField val INSTANCE = `ApolloModule_ProvideLoggingInterceptor$networking_releaseCIFactory`() } }
}
