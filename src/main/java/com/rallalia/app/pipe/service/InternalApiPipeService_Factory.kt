package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.pipe.mapper.InsidePipeMapper
import com.rallalia.app.pipe.mapper.InsidePipeMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiPipeService_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
    mapperProvider: InsidePipeMapper_Factory,
) : Factory<InternalApiPipeService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    @JvmField
    val mapperProvider: Provider<InsidePipeMapper> = mapperProvider

    override fun get(): InternalApiPipeService = InternalApiPipeService(apolloClientProvider, mapperProvider.get())
}
