package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.pipe.injection.`PipesModule_ProvideApolloClient$pipes_releaseCIFactory`
import com.rallalia.app.pipe.mapper.PipePhaseMapper
import com.rallalia.app.pipe.mapper.PipePhaseMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiPipePhaseService_Factory(
    apolloClientProvider: `PipesModule_ProvideApolloClient$pipes_releaseCIFactory`,
    mapperProvider: PipePhaseMapper_Factory,
) : Factory<PublicApiPipePhaseService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    @JvmField
    val mapperProvider: Provider<PipePhaseMapper> = mapperProvider

    override fun get(): PublicApiPipePhaseService = PublicApiPipePhaseService(apolloClientProvider, mapperProvider.get())
}
