package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class CoreApiOpenCardService_Factory(
    @JvmField val apolloClientProvider: CardFragmentMapper_Factory,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
) : Factory<CoreApiOpenCardService> {
    // The core client comes from a shared factory; the service takes it as a provider.
    @Suppress("UNCHECKED_CAST")
    override fun get(): CoreApiOpenCardService =
        CoreApiOpenCardService(apolloClientProvider as Provider<ApolloClient>, clientMutationIdProvider.get())
}
