/*
 * Builds PublicApiPipePhaseService on each get. The ApolloClient provider is passed unresolved for
 * later use, and the PipePhaseMapper is resolved once per call.
 */
package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.pipe.mapper.PipePhaseMapper
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiPipePhaseService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val mapperProvider: Provider<PipePhaseMapper>,
) : Factory<PublicApiPipePhaseService> {
    override fun get(): PublicApiPipePhaseService = PublicApiPipePhaseService(apolloClientProvider, mapperProvider.get())
}
