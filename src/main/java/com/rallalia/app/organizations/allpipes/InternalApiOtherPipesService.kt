package com.rallalia.app.organizations.allpipes

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import javax.inject.Provider

/** All the other pipes of the organization, through the internal API. */
class InternalApiOtherPipesService(
    apolloClient: Provider<ApolloClient>,
    memberDashboardFragmentMapper: MemberDashboardFragmentMapper
)
