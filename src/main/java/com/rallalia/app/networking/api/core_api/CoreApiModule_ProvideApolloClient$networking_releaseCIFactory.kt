package com.rallalia.app.networking.api.core_api

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideApolloClient$networking_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class `CoreApiModule_ProvideApolloClient$networking_releaseCIFactory`(
    @JvmField val apolloClientProvider: `ApolloModule_ProvideApolloClient$networking_releaseCIFactory`,
    @JvmField val serverUrlProvider: `CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient = ApolloModule.layeredClient(apolloClientProvider, serverUrlProvider.get() as String)
}
