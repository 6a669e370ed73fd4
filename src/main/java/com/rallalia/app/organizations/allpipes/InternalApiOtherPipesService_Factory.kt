package com.rallalia.app.organizations.allpipes

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiOtherPipesService_Factory(
    apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
    memberMapperProvider: MemberDashboardFragmentMapper_Factory,
) : Factory<InternalApiOtherPipesService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    @JvmField
    val memberMapperProvider: Provider<MemberDashboardFragmentMapper> = memberMapperProvider

    override fun get(): InternalApiOtherPipesService = InternalApiOtherPipesService(apolloClientProvider, memberMapperProvider.get())
}
