/*
 * Dagger factory for OrganizationDashboardMapper, which needs the member and guest fragment
 * mappers.
 */
package com.rallalia.app.organizations.dashboard

import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class OrganizationDashboardMapper_Factory(
    private val memberMapperProvider: Provider<MemberDashboardFragmentMapper>,
    private val guestMapperProvider: Provider<GuestDashboardFragmentMapper>,
) : Factory<OrganizationDashboardMapper> {
    /**
     * Each get() resolves both mapper providers and builds a new mapper. Whether the inner mappers
     * are shared depends on how those providers are bound.
     */
    override fun get(): OrganizationDashboardMapper = OrganizationDashboardMapper(memberMapperProvider.get(), guestMapperProvider.get())
}
