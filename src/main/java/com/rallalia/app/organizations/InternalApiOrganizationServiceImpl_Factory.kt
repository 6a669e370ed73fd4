/*
 * Builds InternalApiOrganizationServiceImpl for Dagger. It passes the ApolloClient provider
 * itself, not a resolved client, and every get() makes a new service.
 */
package com.rallalia.app.organizations

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiOrganizationServiceImpl_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
) : Factory<InternalApiOrganizationServiceImpl> {
    override fun get(): InternalApiOrganizationServiceImpl = InternalApiOrganizationServiceImpl(apolloClientProvider)
}
