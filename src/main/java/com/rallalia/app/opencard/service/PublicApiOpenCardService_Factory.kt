/*
 * Builds a PublicApiOpenCardService from five providers: the client provider passes through whole,
 * the mutation id and comment mapper come from typed providers, and the phase and history mappers
 * come from untyped providers and are cast.
 */
package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.opencard.mapper.OpenCardHistoryMapper
import com.rallalia.app.shared.api.queries.fragment.CommentFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiOpenCardService_Factory(
    private val apolloClientProvider: Provider<*>,
    private val clientMutationIdProvider: Provider<Input<String>>,
    private val commentFragmentMapperProvider: Provider<CommentFragmentMapper>,
    private val phaseFragmentMapperProvider: Provider<*>,
    private val historyMapperProvider: Provider<*>,
) : Factory<PublicApiOpenCardService> {
    /**
     * The client cast is unchecked and goes unverified here, while the two mapper casts throw
     * ClassCastException at once on a wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): PublicApiOpenCardService =
        PublicApiOpenCardService(
            apolloClientProvider as Provider<ApolloClient>,
            clientMutationIdProvider.get(),
            commentFragmentMapperProvider.get(),
            phaseFragmentMapperProvider.get() as PhaseFragmentMapper,
            historyMapperProvider.get() as OpenCardHistoryMapper,
        )
}
