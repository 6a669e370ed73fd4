/*
 * Serves two roles from one factory, with classId choosing which type the provider's value is cast
 * to, so classId has to match what the provider yields.
 */
package com.rallalia.app.profile.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.profile.service.pub.PublicApiUserService
import dagger.internal.Factory
import javax.inject.Provider

class `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`(@JvmField val serviceProvider: Provider<*>,
                                                                              @JvmField val classId: Int) : Factory<Any> {
    // classId 0 provides the public API user service, any other value the Apollo client
    override fun get(): Any =
        when (classId) {
            // Neither branch converts anything. A mismatched provider makes get throw
            // ClassCastException instead of returning a value.
            0 -> serviceProvider.get() as PublicApiUserService
            else -> serviceProvider.get() as ApolloClient
        }

}
