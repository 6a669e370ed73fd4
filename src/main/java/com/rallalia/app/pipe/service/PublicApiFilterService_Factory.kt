package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiFilterService_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
) : Factory<PublicApiFilterService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    override fun get(): PublicApiFilterService = PublicApiFilterService(apolloClientProvider)
}
