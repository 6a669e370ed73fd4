/*
 * Builds PublicApiOrganizationService for Dagger from a provider whose type is not declared.
 */
package com.rallalia.app.organizations

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiOrganizationService_Factory(private val apolloClientProvider: Provider<*>) : Factory<PublicApiOrganizationService> {
    /**
     * Because of erasure the cast cannot fail here. The provider's type is only tested when its
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): PublicApiOrganizationService = PublicApiOrganizationService(apolloClientProvider as Provider<ApolloClient>)
}
