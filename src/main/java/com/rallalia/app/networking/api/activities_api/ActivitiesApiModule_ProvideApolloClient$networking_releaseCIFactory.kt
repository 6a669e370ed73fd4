/*
 * Copies the shared Apollo client with newBuilder and sets the activities API URL. It also
 * registers the DateTime and Date custom type adapters, so those scalars parse to the adapters'
 * types.
 */
package com.rallalia.app.networking.api.activities_api

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `ActivitiesApiModule_ProvideApolloClient$networking_releaseCIFactory`(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val activitiesApiUrlProvider: Provider<String>,
    private val dateTimeMillisAdapterProvider: Provider<*>,
    private val dateAdapterProvider: Provider<*>,
) : Factory<ApolloClient> {
    /**
     * The providers are passed themselves, so the adapters are resolved inside layeredClient on
     * each build.
     */
    override fun get(): ApolloClient =
        ApolloModule.layeredClient(apolloClientProvider, activitiesApiUrlProvider.get(), dateTimeMillisAdapterProvider, dateAdapterProvider)
}
