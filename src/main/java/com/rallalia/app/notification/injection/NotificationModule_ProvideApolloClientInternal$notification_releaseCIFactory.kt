/*
 * Supplies the notification feature's ApolloClient, built by ApolloModule.layeredClient from the
 * shared client provider and the date-time adapter provider.
 */
package com.rallalia.app.notification.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class `NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val dateTimeAdapterProvider: Provider<*>,
) : Factory<ApolloClient> {
    /**
     * The untyped adapter provider is passed as the dateTime argument.
     */
    override fun get(): ApolloClient = ApolloModule.layeredClient(apolloClientProvider, dateTime = dateTimeAdapterProvider)
}
