/*
 * Builds a new ApolloStoreSessionManager on each get call, from the ApolloClient that the untyped
 * provider yields through getAs.
 */
package com.rallalia.app.networking.apollo

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class ApolloStoreSessionManager_Factory(
    private val apolloClientProvider: Provider<*>,
) : Factory<ApolloStoreSessionManager> {
    override fun get() = ApolloStoreSessionManager(apolloClientProvider.getAs())
}
