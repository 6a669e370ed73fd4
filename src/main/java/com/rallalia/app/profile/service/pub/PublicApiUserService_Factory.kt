/*
 * Creates a new PublicApiUserService on each get from an untyped provider.
 */
package com.rallalia.app.profile.service.pub

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiUserService_Factory(private val apolloClientProvider: Provider<*>) : Factory<PublicApiUserService> {
    /**
     * The cast does not check the element type, so a wrong provider only fails when the service
     * calls get.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): PublicApiUserService = PublicApiUserService(apolloClientProvider as Provider<ApolloClient>)
}
