/*
 * Builds a FirebasePushNotificationService on each get, handing it the ApolloClient provider
 * itself rather than a client taken from it.
 */
package com.rallalia.app.notification.service

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class FirebasePushNotificationService_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
) : Factory<FirebasePushNotificationService> {
    override fun get(): FirebasePushNotificationService = FirebasePushNotificationService(apolloClientProvider)
}
