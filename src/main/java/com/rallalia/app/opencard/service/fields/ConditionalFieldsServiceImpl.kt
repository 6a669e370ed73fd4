/*
 * Fetches a card's hidden field ids with FetchFieldsIdToHideQuery and cleans them through
 * ConditionalFieldsMapper.
 */
package com.rallalia.app.opencard.service.fields

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import com.rallalia.app.opencard.mapper.fields.ConditionalFieldsMapper
import com.rallalia.app.requests.api.internal.FetchFieldsIdToHideQuery
import com.rallalia.app.shared.api.fetchQuery
import javax.inject.Provider

/** The fields an open card's conditionals hide, through the core API. */
class ConditionalFieldsServiceImpl(
    private val apolloClient: Provider<ApolloClient>,
    private val conditionalFieldsMapper: ConditionalFieldsMapper
) : ConditionalFieldsService {

    /**
     * The client is fetched from its provider on each call; a null hiddenFieldIds yields an empty
     * list and repeats drop, so [a, b, a] gives [a, b].
     */
    override suspend fun fetchFieldsIdToHide(pipeId: String, cardId: String): List<String> =
        conditionalFieldsMapper(apolloClient.get().fetchQuery(FetchFieldsIdToHideQuery(pipeId, cardId)).hiddenFieldIds)
}
