/*
 * Dagger factory for the request service; each get() builds a new service.
 */
package com.rallalia.app.requests.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.requests.mapper.InternalMyRequestMapper
import com.rallalia.app.requests.mapper.InternalSubmitRequestsMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalRequestServiceImpl_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val clientMutationIdProvider: Provider<Input<String>>,
    private val submitRequestsMapperProvider: Provider<*>,
    private val myRequestMapperProvider: Provider<InternalMyRequestMapper>,
) : Factory<InternalRequestServiceImpl> {
    /**
     * The client provider is passed on unchanged, while the mutation id and both mappers are
     * resolved once here. The untyped mapper provider's value is cast to
     * InternalSubmitRequestsMapper, and the cast throws ClassCastException if the provider yields
     * another type.
     */
    override fun get(): InternalRequestServiceImpl =
        InternalRequestServiceImpl(
            apolloClientProvider,
            clientMutationIdProvider.get(),
            submitRequestsMapperProvider.get() as InternalSubmitRequestsMapper,
            myRequestMapperProvider.get(),
        )
}
