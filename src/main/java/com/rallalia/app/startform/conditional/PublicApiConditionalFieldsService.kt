/*
 * Fetches the ids of the fields hidden for a card of a pipe by running FetchFieldsIdToHideQuery on
 * the provided ApolloClient.
 */
package com.rallalia.app.startform.conditional

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import com.rallalia.app.requests.api.internal.FetchFieldsIdToHideQuery
import com.rallalia.app.shared.api.fetchQuery
import javax.inject.Provider

/** The fields a start form's conditionals hide, through the start-form client. */
class PublicApiConditionalFieldsService(
    private val apolloClient: Provider<ApolloClient>
) : ConditionalFieldsService {

    /**
     * Gets the client from the provider on each call. A null list of hidden ids becomes an empty
     * list.
     */
    override suspend fun fetchFieldsIdToHide(pipeId: String, cardId: String): List<String> =
        apolloClient.get().fetchQuery(FetchFieldsIdToHideQuery(pipeId, cardId)).hiddenFieldIds.orEmpty()
}
