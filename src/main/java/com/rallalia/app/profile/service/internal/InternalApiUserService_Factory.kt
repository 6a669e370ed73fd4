/*
 * Creates a new InternalApiUserService on each get, passing the ApolloClient provider itself
 * rather than a resolved client.
 */
package com.rallalia.app.profile.service.internal

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiUserService_Factory(private val apolloClientProvider: Provider<ApolloClient>) : Factory<InternalApiUserService> {
    override fun get(): InternalApiUserService = InternalApiUserService(apolloClientProvider)
}
