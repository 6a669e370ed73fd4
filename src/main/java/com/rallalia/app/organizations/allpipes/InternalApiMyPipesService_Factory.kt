package com.rallalia.app.organizations.allpipes

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper_Factory
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiMyPipesService_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
    memberMapperProvider: MemberDashboardFragmentMapper_Factory,
    guestMapperProvider: GuestDashboardFragmentMapper_Factory,
) : Factory<InternalApiMyPipesService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    @JvmField
    val memberMapperProvider: Provider<MemberDashboardFragmentMapper> = memberMapperProvider

    @JvmField
    val guestMapperProvider: Provider<GuestDashboardFragmentMapper> = guestMapperProvider

    override fun get(): InternalApiMyPipesService =
        InternalApiMyPipesService(apolloClientProvider, memberMapperProvider.get(), guestMapperProvider.get())
}
