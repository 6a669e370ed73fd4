package com.rallalia.app.networking.apollo

import com.apollographql.apollo.api.cache.http.HttpCache
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.ApolloHttpCache
import dagger.internal.Factory
import javax.inject.Provider

class `ApolloModule_ProvideHttpCache$networking_releaseCIFactory`(
    private val httpCacheStoreProvider: Provider<HttpCacheStore>,
) : Factory<HttpCache> {
    /**
     * Wraps the injected store in ApolloHttpCache. Each call makes a new cache object over
     * whatever store the provider gives.
     */
    override fun get(): HttpCache = ApolloHttpCache(httpCacheStoreProvider.get())
}
