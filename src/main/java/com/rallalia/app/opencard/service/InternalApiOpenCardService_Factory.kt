/*
 * Builds an InternalApiOpenCardService on each get: the client provider passes through unresolved,
 * while the mutation id and details mapper are taken from their providers now. All three providers
 * are typed, so no casts are needed.
 */
package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.opencard.mapper.InternalOpenCardDetailsMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiOpenCardService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val clientMutationIdProvider: Provider<Input<String>>,
    private val mapperProvider: Provider<InternalOpenCardDetailsMapper>,
) : Factory<InternalApiOpenCardService> {
    override fun get(): InternalApiOpenCardService =
        InternalApiOpenCardService(apolloClientProvider, clientMutationIdProvider.get(), mapperProvider.get())
}
