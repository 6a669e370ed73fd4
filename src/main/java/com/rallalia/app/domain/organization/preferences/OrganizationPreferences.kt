package com.rallalia.app.domain.organization.preferences

import com.rallalia.app.domain.organization.Organization

/** The organization the user works in, kept between launches. */
interface OrganizationPreferences {
    fun hasOrganization(): Boolean
    fun getOrganization(): Organization
    fun saveOrganization(organization: Organization)
    fun clear()
}
