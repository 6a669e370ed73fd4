/*
 * Builds InternalApiPipeService, handing over the ApolloClient provider itself so the client is
 * resolved later, while the mapper is resolved once per get.
 */
package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.pipe.mapper.InsidePipeMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiPipeService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val mapperProvider: Provider<InsidePipeMapper>,
) : Factory<InternalApiPipeService> {
    override fun get(): InternalApiPipeService = InternalApiPipeService(apolloClientProvider, mapperProvider.get())
}
