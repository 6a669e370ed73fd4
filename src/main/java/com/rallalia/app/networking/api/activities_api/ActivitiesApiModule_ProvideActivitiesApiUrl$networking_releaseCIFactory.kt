/*
 * Gives the activities API URL, which is the tenant's API URL followed by /activities_api, or the
 * default host's path before a tenant is known.
 */
package com.rallalia.app.networking.api.activities_api

import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `ActivitiesApiModule_ProvideActivitiesApiUrl$networking_releaseCIFactory`(private val tenantPreferencesProvider: Provider<*>) : Factory<String> {
    override fun get(): String = ApolloModule.tenantUrl(tenantPreferencesProvider.get(), "activities_api")
}
