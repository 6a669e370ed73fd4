/*
 * Picks what to provide by classId. 0 returns the tenant URL with the core_api path, and any other
 * value returns the provider's object cast to UserService.
 */
package com.rallalia.app.networking.api.core_api

import com.rallalia.app.domain.profile.service.UserService
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`(
    private val dependencyProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> ApolloModule.tenantUrl(dependencyProvider.get(), "core_api")
            else -> dependencyProvider.get() as UserService
        }
}
