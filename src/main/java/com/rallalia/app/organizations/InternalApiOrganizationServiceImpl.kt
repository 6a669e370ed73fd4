/*
 * Loads an organization's details with FetchOrganizationDetailsQuery and turns the result into the
 * domain Organization.
 */
package com.rallalia.app.organizations

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.service.InternalOrganizationService
import com.rallalia.app.organizations.api.internal.FetchOrganizationDetailsQuery
import com.rallalia.app.shared.api.fetchQuery
import javax.inject.Provider

class InternalApiOrganizationServiceImpl(
    private val apolloClient: Provider<ApolloClient>
) : InternalOrganizationService {

    override suspend fun getOrganizationDetails(id: String): Organization {
        // A null organization in the response ends the call with NoSuchElementException naming the
        // id.
        val organization = apolloClient.get().fetchQuery(FetchOrganizationDetailsQuery(id)).organization
            ?: throw NoSuchElementException("Organization $id not found")
        // Builds the domain value from id, uuid and name alone.
        return Organization(organization.id, organization.uuid, organization.name)
    }
}
