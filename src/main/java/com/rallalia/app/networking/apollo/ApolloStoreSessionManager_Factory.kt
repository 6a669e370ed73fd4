package com.rallalia.app.networking.apollo

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ApolloStoreSessionManager on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class ApolloStoreSessionManager_Factory(
    @JvmField val apolloClientProvider: Provider<*>,
) : Factory<ApolloStoreSessionManager> {
    override fun get(): ApolloStoreSessionManager = ApolloStoreSessionManager(apolloClientProvider.getAs())
}
