/*
 * Supplies the GraphQL endpoint URL, which ApolloModule.tenantUrl builds from the tenant
 * preferences and the string graphql.
 */
package com.rallalia.app.networking.apollo

import dagger.internal.Factory
import javax.inject.Provider

class `ApolloModule_ProvidePublicApiUrl$networking_releaseCIFactory`(private val tenantPreferencesProvider: Provider<*>) : Factory<String> {
    override fun get(): String = ApolloModule.tenantUrl(tenantPreferencesProvider.get(), "graphql")
}
