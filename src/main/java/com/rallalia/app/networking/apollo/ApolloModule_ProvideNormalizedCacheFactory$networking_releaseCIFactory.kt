package com.rallalia.app.networking.apollo

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import dagger.internal.Factory

class `ApolloModule_ProvideNormalizedCacheFactory$networking_releaseCIFactory` : Factory<NormalizedCacheFactory<*>> {
    // An in-memory cache of normalized records.
    override fun get(): NormalizedCacheFactory<*> =
        LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(CACHE_SIZE).build())

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = `ApolloModule_ProvideNormalizedCacheFactory$networking_releaseCIFactory`()
        }
    }

    companion object {
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
