package com.rallalia.app.notification.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.notification.injection.`NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`
import com.rallalia.app.notification.mapper.NotificationMapper
import com.rallalia.app.notification.mapper.NotificationMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiNotificationService_Factory(
    apolloClientProvider: `NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
    @JvmField val notificationMapperProvider: NotificationMapper_Factory,
) : Factory<InternalApiNotificationService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    override fun get(): InternalApiNotificationService =
        InternalApiNotificationService(
            apolloClientProvider,
            clientMutationIdProvider.get(),
            notificationMapperProvider.get() as NotificationMapper,
        )
}
