/*
 * Dagger factory whose every get() builds a client through ApolloModule.layeredClient from the
 * base-client provider and the date-time and date adapter providers, with null as the second
 * argument.
 */
package com.rallalia.app.requests.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val dateTimeAdapterProvider: Provider<*>,
    private val dateAdapterProvider: Provider<*>,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient = ApolloModule.layeredClient(apolloClientProvider, null, dateTimeAdapterProvider, dateAdapterProvider)
}
