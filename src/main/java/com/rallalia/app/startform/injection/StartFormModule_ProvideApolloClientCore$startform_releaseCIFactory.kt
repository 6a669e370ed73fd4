/*
 * Dagger factory for the start form's core-API ApolloClient, layering the date-time adapter onto a
 * typed base client provider.
 */
package com.rallalia.app.startform.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `StartFormModule_ProvideApolloClientCore$startform_releaseCIFactory`(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val dateTimeAdapterProvider: Provider<*>,
) : Factory<ApolloClient> {
    /**
     * The call is the same as the start form client's; only the declared provider type differs.
     */
    override fun get(): ApolloClient = ApolloModule.layeredClient(apolloClientProvider, dateTime = dateTimeAdapterProvider)
}
