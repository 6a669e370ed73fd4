package com.rallalia.app.networking.apollo

import com.apollographql.apollo.ApolloClient

/**
 * Drops what the Apollo client cached (normalized records and HTTP responses) when a session
 * ends, so the next user never reads the previous user's data.
 */
class ApolloStoreSessionManager(private val apolloClient: ApolloClient) {

    fun clearStore() {
        apolloClient.clearNormalizedCache()
        apolloClient.clearHttpCache()
    }
}
