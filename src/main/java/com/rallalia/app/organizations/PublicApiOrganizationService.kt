/*
 * Fetches organizations by running FetchOrganizationsQuery and maps each returned row to a domain
 * Organization that keeps id, uuid and name.
 */
package com.rallalia.app.organizations

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.service.OrganizationService
import com.rallalia.app.organizations.api.pub.FetchOrganizationsQuery
import com.rallalia.app.shared.api.fetchQuery
import javax.inject.Provider

class PublicApiOrganizationService(
    private val apolloClient: Provider<ApolloClient>
) : OrganizationService {

    /**
     * The client is resolved from the provider on every call. A null organizations list becomes an
     * empty list, and __typename is dropped when mapping.
     */
    override suspend fun fetchOrganizations(): List<Organization> =
        apolloClient.get().fetchQuery(FetchOrganizationsQuery()).organizations.orEmpty()
            .map { Organization(it.id, it.uuid, it.name) }
}
