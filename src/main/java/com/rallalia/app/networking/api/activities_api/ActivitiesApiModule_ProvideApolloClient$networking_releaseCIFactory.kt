package com.rallalia.app.networking.api.activities_api

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.shared.customtype.DateCustomTypeAdapter_Factory
import com.rallalia.app.shared.customtype.DateTimeMillisCustomTypeAdapter_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `ActivitiesApiModule_ProvideApolloClient$networking_releaseCIFactory`(
    @JvmField val apolloClientProvider: `ApolloModule_ProvideApolloClient$networking_releaseCIFactory`,
    @JvmField val activitiesApiUrlProvider: Provider<String>,
    @JvmField val dateTimeMillisAdapterProvider: DateTimeMillisCustomTypeAdapter_Factory,
    @JvmField val dateAdapterProvider: DateCustomTypeAdapter_Factory,
) : Factory<ApolloClient> {
    // The activities API sends its date-times as milliseconds.
    override fun get(): ApolloClient =
        ApolloModule.layeredClient(apolloClientProvider, activitiesApiUrlProvider.get(), dateTimeMillisAdapterProvider, dateAdapterProvider)
}
