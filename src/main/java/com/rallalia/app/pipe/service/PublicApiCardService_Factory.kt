package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.pipe.injection.`PipesModule_ProvideApolloClient$pipes_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiCardService_Factory(
    apolloClientProvider: `PipesModule_ProvideApolloClient$pipes_releaseCIFactory`,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
) : Factory<PublicApiCardService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    override fun get(): PublicApiCardService = PublicApiCardService(apolloClientProvider, clientMutationIdProvider.get())
}
