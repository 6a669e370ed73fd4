/*
 * Builds the base Apollo client from a server URL, the OkHttp client, a normalized cache and its
 * cache key resolver. The per-API factories copy this client with newBuilder and replace its URL.
 */
package com.rallalia.app.networking.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class `ApolloModule_ProvideApolloClient$networking_releaseCIFactory`(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val normalizedCacheFactoryProvider: Provider<NormalizedCacheFactory<*>>,
    private val cacheKeyResolverProvider: Provider<CacheKeyResolver>,
    private val serverUrlProvider: Provider<String>,
) : Factory<ApolloClient> {
    /**
     * Each call builds a new client from whatever the providers return.
     */
    override fun get(): ApolloClient =
        ApolloClient.builder()
            .serverUrl(serverUrlProvider.get())
            .okHttpClient(okHttpClientProvider.get())
            .normalizedCache(normalizedCacheFactoryProvider.get(), cacheKeyResolverProvider.get())
            .build()
}
