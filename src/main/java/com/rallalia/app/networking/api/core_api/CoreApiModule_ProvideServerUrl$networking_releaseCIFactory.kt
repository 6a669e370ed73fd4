package com.rallalia.app.networking.api.core_api

import com.rallalia.app.domain.profile.service.UserService
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class `CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 provides the core API URL of the tenant, any other value the internal user service
    override fun get(): Any =
        when (classId) {
            0 -> ApolloModule.tenantUrl(dependencyProvider.get(), "core_api")
            else -> dependencyProvider.get() as UserService
        }
}
