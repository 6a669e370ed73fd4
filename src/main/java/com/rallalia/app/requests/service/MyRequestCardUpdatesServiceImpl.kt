/*
 * Fetches a request card's updates and maps them straight to UI models for the card details.
 */
package com.rallalia.app.requests.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.myrequests.details.updates.MyRequestCardUpdateUiModel
import com.rallalia.app.requests.api.activities.FetchMyRequestCardUpdatesQuery
import com.rallalia.app.requests.mapper.MyRequestCardUpdatesMapper
import com.rallalia.app.shared.api.fetchQuery
import dagger.Lazy

/** The updates of a request card, through the activities client created on first use. */
class MyRequestCardUpdatesServiceImpl(
    private val apolloClient: Lazy<*>,
    private val myRequestCardUpdatesMapper: MyRequestCardUpdatesMapper
) {
    /**
     * The lazy's value is cast to ApolloClient on each call, and dagger's Lazy hands back the same
     * client on every call after the first.
     */
    suspend fun fetchUpdates(cardId: String): List<MyRequestCardUpdateUiModel> =
        myRequestCardUpdatesMapper((apolloClient.get() as ApolloClient).fetchQuery(FetchMyRequestCardUpdatesQuery(cardId)).cardUpdates)
}
