/*
 * Keys normalized cache records by type name and id, so the same object returned by different
 * queries shares one cache record.
 */
package com.rallalia.app.networking.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import dagger.internal.Factory

class `ApolloModule_ProvideCacheKeyResolver$networking_releaseCIFactory` : Factory<CacheKeyResolver> {
    override fun get(): CacheKeyResolver = object : CacheKeyResolver() {
        override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
            // A record without an id gets NO_KEY and is not merged with other records.
            val id = recordSet["id"] ?: return CacheKey.NO_KEY
            // For example, __typename Card with id 42 becomes "Card:42". A missing __typename
            // gives "null:42".
            return CacheKey.from("${recordSet["__typename"]}:$id")
        }

        // Arguments never resolve to a key, so a field is never read from the cache by its
        // arguments alone.
        override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey = CacheKey.NO_KEY
    }

    class InstanceHolder { companion object { @JvmField val INSTANCE = `ApolloModule_ProvideCacheKeyResolver$networking_releaseCIFactory`() } }
}
