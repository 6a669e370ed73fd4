/*
 * Builds a new PublicApiCardService on each get: the ApolloClient provider is passed unresolved,
 * and the client mutation id Input is resolved once per call.
 */
package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiCardService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val clientMutationIdProvider: Provider<Input<String>>,
) : Factory<PublicApiCardService> {
    override fun get(): PublicApiCardService = PublicApiCardService(apolloClientProvider, clientMutationIdProvider.get())
}
