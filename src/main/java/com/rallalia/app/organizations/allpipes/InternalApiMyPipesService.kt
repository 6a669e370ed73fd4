package com.rallalia.app.organizations.allpipes

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper
import javax.inject.Provider

/** All the user's pipes (member or guest), through the internal API. */
class InternalApiMyPipesService(
    apolloClient: Provider<ApolloClient>,
    memberDashboardFragmentMapper: MemberDashboardFragmentMapper,
    guestDashboardFragmentMapper: GuestDashboardFragmentMapper
)
