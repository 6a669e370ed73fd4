package com.rallalia.app.networking.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class `ApolloModule_ProvideApolloClient$networking_releaseCIFactory`(
    @JvmField val okHttpClientProvider: Provider<OkHttpClient>,
    @JvmField val normalizedCacheFactoryProvider: Provider<NormalizedCacheFactory<*>>,
    @JvmField val cacheKeyResolverProvider: Provider<CacheKeyResolver>,
    @JvmField val serverUrlProvider: Provider<String>,
) : Factory<ApolloClient> {
    // The base client of the public API. A new one on each call, so it follows the tenant's URL.
    override fun get(): ApolloClient =
        ApolloClient.builder()
            .serverUrl(serverUrlProvider.get())
            .okHttpClient(okHttpClientProvider.get())
            .normalizedCache(normalizedCacheFactoryProvider.get(), cacheKeyResolverProvider.get())
            .build()
}
