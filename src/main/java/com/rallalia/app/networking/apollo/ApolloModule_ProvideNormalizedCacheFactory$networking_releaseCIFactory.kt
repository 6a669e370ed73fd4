/*
 * Gives an in-memory LRU normalized cache factory that evicts least recently used records past its
 * size limit.
 */
package com.rallalia.app.networking.apollo

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import dagger.internal.Factory

class `ApolloModule_ProvideNormalizedCacheFactory$networking_releaseCIFactory` : Factory<NormalizedCacheFactory<*>> {
    /**
     * 10L shl 20 is 10 × 1,048,576 = 10,485,760 bytes, which is 10 MiB.
     */
    override fun get(): NormalizedCacheFactory<*> = LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(10L shl 20).build())

    class InstanceHolder { companion object { @JvmField val INSTANCE = `ApolloModule_ProvideNormalizedCacheFactory$networking_releaseCIFactory`() } }
}
