/*
 * Creates a new PublicApiFilterService on each get, passing the ApolloClient provider itself
 * rather than a resolved client.
 */
package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiFilterService_Factory(private val apolloClientProvider: Provider<ApolloClient>) : Factory<PublicApiFilterService> {
    override fun get(): PublicApiFilterService = PublicApiFilterService(apolloClientProvider)
}
