package com.rallalia.app.notification.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.notification.injection.`NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class FirebasePushNotificationService_Factory(
    apolloClientProvider: `NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`,
) : Factory<FirebasePushNotificationService> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    // The service takes the provider itself and asks it for a client on each call.
    override fun get(): FirebasePushNotificationService = FirebasePushNotificationService(apolloClientProvider)
}
