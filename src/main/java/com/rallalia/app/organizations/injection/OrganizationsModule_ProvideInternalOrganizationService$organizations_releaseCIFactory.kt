/*
 * Dagger factory that exposes whatever InternalOrganizationService implementation its provider
 * yields, typed as the interface. Its get() does nothing but delegate.
 */
package com.rallalia.app.organizations.injection

import com.rallalia.app.domain.organization.service.InternalOrganizationService
import dagger.internal.Factory
import javax.inject.Provider

class `OrganizationsModule_ProvideInternalOrganizationService$organizations_releaseCIFactory`(
    private val serviceProvider: Provider<out InternalOrganizationService>,
) : Factory<InternalOrganizationService> {
    override fun get(): InternalOrganizationService = serviceProvider.get()
}
