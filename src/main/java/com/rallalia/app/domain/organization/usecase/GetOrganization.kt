/*
 * The current-organization use case and the exception it throws when there is nothing to fall back
 * on.
 */
package com.rallalia.app.domain.organization.usecase

import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.organization.service.OrganizationService

/** The current organization: the saved one, else the first the user belongs to, which is then saved. */
class GetOrganization(
    private val organizationService: OrganizationService,
    private val organizationPreferences: OrganizationPreferences
) {
    /**
     * With nothing saved and a fetch returning [A, B], A is saved and returned, and later calls
     * read A without fetching.
     */
    suspend operator fun invoke(): Organization {
        if (organizationPreferences.hasOrganization()) return organizationPreferences.getOrganization()
        // An empty list throws NoOrganizationException, which handlers of IllegalStateException
        // also catch.
        val organization = organizationService.fetchOrganizations().firstOrNull() ?: throw NoOrganizationException()
        organizationPreferences.saveOrganization(organization)
        return organization
    }
}

class NoOrganizationException : IllegalStateException("The user belongs to no organization")
