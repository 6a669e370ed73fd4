package com.rallalia.app.organizations

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiOrganizationServiceImpl_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
) : Factory<InternalApiOrganizationServiceImpl> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    override fun get(): InternalApiOrganizationServiceImpl = InternalApiOrganizationServiceImpl(apolloClientProvider)
}
