/*
 * Builds a CoreApiOpenCardService from the client provider and the current mutation id.
 */
package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import dagger.internal.Factory
import javax.inject.Provider

class CoreApiOpenCardService_Factory(
    private val apolloClientProvider: Provider<*>,
    private val clientMutationIdProvider: Provider<Input<String>>,
) : Factory<CoreApiOpenCardService> {
    /**
     * The unchecked cast isn't verified, so a wrong client type shows only where a value from it
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): CoreApiOpenCardService =
        CoreApiOpenCardService(apolloClientProvider as Provider<ApolloClient>, clientMutationIdProvider.get())
}
