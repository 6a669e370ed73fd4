package com.rallalia.app.organizations.injection

import com.rallalia.app.domain.organization.service.InternalOrganizationService
import com.rallalia.app.organizations.InternalApiOrganizationServiceImpl_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `OrganizationsModule_ProvideInternalOrganizationService$organizations_releaseCIFactory`(
    serviceProvider: InternalApiOrganizationServiceImpl_Factory,
) : Factory<InternalOrganizationService> {
    @JvmField
    val serviceProvider: Provider<out InternalOrganizationService> = serviceProvider

    override fun get(): InternalOrganizationService = serviceProvider.get()
}
