/*
 * Dagger factory for InternalApiMyPipesService. The service gets the ApolloClient provider as is,
 * but both dashboard mappers already resolved.
 */
package com.rallalia.app.organizations.allpipes

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiMyPipesService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val memberMapperProvider: Provider<MemberDashboardFragmentMapper>,
    private val guestMapperProvider: Provider<GuestDashboardFragmentMapper>,
) : Factory<InternalApiMyPipesService> {
    /**
     * Each get() takes both mappers from their providers. The client provider is handed on so that
     * the service resolves the client itself.
     */
    override fun get(): InternalApiMyPipesService =
        InternalApiMyPipesService(apolloClientProvider, memberMapperProvider.get(), guestMapperProvider.get())
}
