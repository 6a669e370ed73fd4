/*
 * Loads an organization dashboard. It builds FetchOrganizationDashboardQuery from the organization
 * id and three page sizes, runs it on the ApolloClient, and hands the response data to
 * OrganizationDashboardMapper.
 */
package com.rallalia.app.organizations.dashboard

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.domain.organization.dashboard.OrganizationDashboard
import com.rallalia.app.domain.organization.dashboard.OrganizationDashboardService
import com.rallalia.app.organizations.api.internal.FetchOrganizationDashboardQuery
import com.rallalia.app.shared.api.fetchQuery
import javax.inject.Provider

class InternalAPIOrganizationDashboardService(
    private val apolloClient: Provider<ApolloClient>,
    private val organizationDashboardMapper: OrganizationDashboardMapper
) : OrganizationDashboardService {

    override suspend fun fetchById(
        orgId: String,
        myPipesCount: Int,
        otherPipesCount: Int,
        guestPipesCount: Int
    ): OrganizationDashboard {
        // The counts go into the query variables in the same order: my pipes, other pipes, then
        // guest pipes. No bounds are checked here.
        val query = FetchOrganizationDashboardQuery(orgId, myPipesCount, otherPipesCount, guestPipesCount)
        // The client is resolved from the provider on every call, and mapping starts only after
        // fetchQuery returns the data.
        return organizationDashboardMapper(apolloClient.get().fetchQuery(query))
    }
}
