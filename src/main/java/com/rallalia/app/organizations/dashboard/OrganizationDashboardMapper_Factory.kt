package com.rallalia.app.organizations.dashboard

import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper_Factory
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class OrganizationDashboardMapper_Factory(
    memberMapperProvider: MemberDashboardFragmentMapper_Factory,
    guestMapperProvider: GuestDashboardFragmentMapper_Factory,
) : Factory<OrganizationDashboardMapper> {
    @JvmField
    val memberMapperProvider: Provider<MemberDashboardFragmentMapper> = memberMapperProvider

    @JvmField
    val guestMapperProvider: Provider<GuestDashboardFragmentMapper> = guestMapperProvider

    override fun get(): OrganizationDashboardMapper = OrganizationDashboardMapper(memberMapperProvider.get(), guestMapperProvider.get())
}
