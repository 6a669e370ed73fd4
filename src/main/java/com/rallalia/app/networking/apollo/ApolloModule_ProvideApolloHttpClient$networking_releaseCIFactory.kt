/*
 * Copies the given OkHttp client and adds the auth, Apollo HTTP cache and logging interceptors, in
 * that order. The auth provider must yield an Interceptor, or the cast fails.
 */
package com.rallalia.app.networking.apollo

import com.apollographql.apollo.api.cache.http.HttpCache
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class `ApolloModule_ProvideApolloHttpClient$networking_releaseCIFactory`(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val authInterceptorProvider: Provider<*>,
    private val httpCacheProvider: Provider<HttpCache>,
    private val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
) : Factory<OkHttpClient> {
    /**
     * Application interceptors run in the order they are added. Logging is last, so it sees the
     * request after the auth and cache interceptors have handled it.
     */
    override fun get(): OkHttpClient =
        okHttpClientProvider.get().newBuilder()
            .addInterceptor(authInterceptorProvider.get() as Interceptor)
            .addInterceptor(httpCacheProvider.get().interceptor())
            .addInterceptor(loggingInterceptorProvider.get())
            .build()
}
