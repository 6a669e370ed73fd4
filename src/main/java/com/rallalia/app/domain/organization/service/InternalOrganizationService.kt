/*
 * Loads one organization's details by id through a suspending call.
 */
package com.rallalia.app.domain.organization.service

import com.rallalia.app.domain.organization.Organization

interface InternalOrganizationService {
    suspend fun getOrganizationDetails(id: String): Organization
}
