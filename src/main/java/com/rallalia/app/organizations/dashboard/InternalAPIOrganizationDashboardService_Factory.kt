package com.rallalia.app.organizations.dashboard

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class InternalAPIOrganizationDashboardService_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
    mapperProvider: OrganizationDashboardMapper_Factory,
) : Factory<InternalAPIOrganizationDashboardService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    @JvmField
    val mapperProvider: Provider<OrganizationDashboardMapper> = mapperProvider

    override fun get(): InternalAPIOrganizationDashboardService =
        InternalAPIOrganizationDashboardService(apolloClientProvider, mapperProvider.get())
}
