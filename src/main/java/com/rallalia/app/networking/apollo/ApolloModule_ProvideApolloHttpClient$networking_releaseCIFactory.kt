package com.rallalia.app.networking.apollo

import com.apollographql.apollo.api.cache.http.HttpCache
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class `ApolloModule_ProvideApolloHttpClient$networking_releaseCIFactory`(
    @JvmField val okHttpClientProvider: Provider<OkHttpClient>,
    @JvmField val authInterceptorProvider: Provider<*>,
    @JvmField val httpCacheProvider: Provider<HttpCache>,
    @JvmField val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
) : Factory<OkHttpClient> {
    // The shared client plus the access token, the HTTP cache and request logging.
    override fun get(): OkHttpClient =
        okHttpClientProvider.get().newBuilder()
            .addInterceptor(authInterceptorProvider.get() as Interceptor)
            .addInterceptor(httpCacheProvider.get().interceptor())
            .addInterceptor(loggingInterceptorProvider.get())
            .build()
}
