package com.rallalia.app.domain.organization.service

import com.rallalia.app.domain.organization.Organization

/** The organizations the signed-in user belongs to. */
interface OrganizationService {
    suspend fun fetchOrganizations(): List<Organization>
}
