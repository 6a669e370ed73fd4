/*
 * Builds an InternalApiNotificationService on each get, passing the client provider itself but
 * values taken at once from the other two providers.
 */
package com.rallalia.app.notification.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.notification.mapper.NotificationMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiNotificationService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val clientMutationIdProvider: Provider<Input<String>>,
    private val notificationMapperProvider: Provider<*>,
) : Factory<InternalApiNotificationService> {
    /**
     * The mapper provider is untyped, so this cast throws ClassCastException unless it yields a
     * NotificationMapper.
     */
    override fun get(): InternalApiNotificationService =
        InternalApiNotificationService(
            apolloClientProvider,
            clientMutationIdProvider.get(),
            notificationMapperProvider.get() as NotificationMapper,
        )
}
