/*
 * Dagger factory for the dashboard service. It passes the ApolloClient provider through and takes
 * a mapper from its provider on each get().
 */
package com.rallalia.app.organizations.dashboard

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class InternalAPIOrganizationDashboardService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val mapperProvider: Provider<OrganizationDashboardMapper>,
) : Factory<InternalAPIOrganizationDashboardService> {
    override fun get(): InternalAPIOrganizationDashboardService =
        InternalAPIOrganizationDashboardService(apolloClientProvider, mapperProvider.get())
}
