/*
 * Reads the notification list, checks for unread notifications and marks one notification as
 * viewed through the GraphQL API. Every call takes a client from the Provider, awaits the result,
 * turns thrown exceptions into the result of getCustomException and throws getApiException's
 * exception on GraphQL errors. The injected NotificationMapper turns list responses into domain
 * objects. The same clientMutationId is sent with every mark-as-viewed mutation.
 */
package com.rallalia.app.notification.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.rallalia.app.domain.notification.NotificationList
import com.rallalia.app.domain.notification.exception.CannotParseNotificationList
import com.rallalia.app.domain.notification.service.NotificationService
import com.rallalia.app.networking.exception.getApiException
import com.rallalia.app.networking.exception.getCustomException
import com.rallalia.app.notification.api.internal.FetchNotificationsQuery
import com.rallalia.app.notification.api.internal.HasUnreadNotificationsQuery
import com.rallalia.app.notification.api.internal.MarkNotificationAsViewedMutation
import com.rallalia.app.notification.mapper.NotificationMapper
import com.rallalia.app.shared.api.internal.type.SetNotificationsAsViewedInput
import javax.inject.Provider

class InternalApiNotificationService(
    val apolloClient: Provider<ApolloClient>,
    val clientMutationId: Input<String>,
    val notificationMapper: NotificationMapper
) : NotificationService {

    override suspend fun getNotificationList(cursorId: Int, cursorType: String?): NotificationList {
        // Input.fromNullable sends a null cursorType as an explicit null.
        val query = FetchNotificationsQuery(Input.fromNullable(cursorId), Input.fromNullable(cursorType))

        val response = try {
            // Cached data is allowed here, unlike the unread check below, which asks only the
            // network.
            apolloClient.get().query(query)
                .toBuilder()
                .responseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
                .build()
                .await()
        } catch (e: Exception) {
            throw getCustomException(e)
        }

        if (response.hasErrors()) {
            throw response.errors.getApiException()
        }

        // A response without the notifications field is treated as unparseable rather than as an
        // empty list. This check also guarantees that data is non-null for the !! below.
        response.data?.notifications ?: throw CannotParseNotificationList

        return notificationMapper.mapResponseToNotifications(response.data!!)
    }

    override suspend fun hasUnreadNotifications(): Boolean {
        val query = HasUnreadNotificationsQuery()

        val response = try {
            // From the network: a cached first answer would be a stale unread state.
            apolloClient.get().query(query)
                .toBuilder()
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .build()
                .await()
        } catch (e: Exception) {
            throw getCustomException(e)
        }

        if (response.hasErrors()) {
            throw response.errors.getApiException()
        }

        // Missing data, a missing me or a null flag all give false rather than an error.
        return response.data?.me?.hasUnreadNotifications ?: false
    }

    override suspend fun markAsViewed(notificationId: String) {
        val mutation = MarkNotificationAsViewedMutation(
            SetNotificationsAsViewedInput(
                clientMutationId = clientMutationId,
                ids = Input.optional(listOf(notificationId))
            )
        )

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
