/*
 * Registers and unregisters this device's push token with the backend through GraphQL mutations.
 * Both methods follow one path: build the mutation, run it on a client taken from the Provider at
 * call time, and turn any thrown exception into the result of getCustomException. When the
 * response carries GraphQL errors, getApiException builds the exception to throw. Success returns
 * nothing.
 */
package com.rallalia.app.notification.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.rallalia.app.domain.pushnotification.service.PushNotificationService
import com.rallalia.app.networking.exception.getApiException
import com.rallalia.app.networking.exception.getCustomException
import com.rallalia.app.notification.api.internal.RegisterMobileTokenMutation
import com.rallalia.app.notification.api.internal.UnregisterMobileTokenMutation
import javax.inject.Provider

class FirebasePushNotificationService(
    val apolloClient: Provider<ApolloClient>
) : PushNotificationService {

    override suspend fun unregisterDeviceToken(token: String) {
        val mutation = UnregisterMobileTokenMutation(token)

        val response = try {
            apolloClient.get().mutate(mutation).await()
        } catch (e: Exception) {
            throw getCustomException(e)
        }

        // A call can finish without throwing yet still report GraphQL errors, so both checks are
        // needed.
        if (response.hasErrors()) {
            throw response.errors.getApiException()
        }
    }

    /**
     * Despite the name, this sends the register mutation for the token.
     */
    override suspend fun updateDeviceToken(token: String) {
        val mutation = RegisterMobileTokenMutation(token)

        val response = try {
            apolloClient.get().mutate(mutation).await()
        } catch (e: Exception) {
            throw getCustomException(e)
        }

        if (response.hasErrors()) {
            throw response.errors.getApiException()
        }
    }
}
