/*
 * Dagger factory for InternalApiOtherPipesService. It passes the ApolloClient provider through and
 * takes the member dashboard mapper from its provider on each get(); no guest mapper is needed.
 */
package com.rallalia.app.organizations.allpipes

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiOtherPipesService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val memberMapperProvider: Provider<MemberDashboardFragmentMapper>,
) : Factory<InternalApiOtherPipesService> {
    override fun get(): InternalApiOtherPipesService = InternalApiOtherPipesService(apolloClientProvider, memberMapperProvider.get())
}
