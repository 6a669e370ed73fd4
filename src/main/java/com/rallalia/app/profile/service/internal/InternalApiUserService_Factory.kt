package com.rallalia.app.profile.service.internal

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiUserService_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
) : Factory<InternalApiUserService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    override fun get(): InternalApiUserService = InternalApiUserService(apolloClientProvider)
}
