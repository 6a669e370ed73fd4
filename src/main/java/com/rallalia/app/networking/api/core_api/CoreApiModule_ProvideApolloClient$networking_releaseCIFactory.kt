/*
 * Copies the shared Apollo client for the core API with the server URL replaced. The URL provider
 * must yield a String, or the cast fails.
 */
package com.rallalia.app.networking.api.core_api

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `CoreApiModule_ProvideApolloClient$networking_releaseCIFactory`(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val serverUrlProvider: Provider<*>,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient = ApolloModule.layeredClient(apolloClientProvider, serverUrlProvider.get() as String)
}
