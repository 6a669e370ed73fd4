/*
 * Reads and changes request data through the internal GraphQL API. Each call takes a client from
 * the provider and runs one query or mutation through fetchQuery or sendMutation. List results go
 * through the two injected mappers. The card lookups either build their model in place or hand the
 * card to the my-request mapper. Transport and GraphQL errors surface as exceptions from those
 * helpers, and a query that returns no card raises CardNotFoundException instead.
 */
package com.rallalia.app.requests.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.domain.card.CardUuids
import com.rallalia.app.domain.request.model.MyRequestDetailsHeader
import com.rallalia.app.domain.request.model.MyRequestStartForm
import com.rallalia.app.domain.request.model.MyRequestsContent
import com.rallalia.app.domain.request.model.SubmitRequestListContent
import com.rallalia.app.domain.request.service.InternalRequestService
import com.rallalia.app.requests.api.internal.AddFavoriteFormMutation
import com.rallalia.app.requests.api.internal.FetchCardUuidsQuery
import com.rallalia.app.requests.api.internal.FetchMyRequestDetailsHeaderQuery
import com.rallalia.app.requests.api.internal.FetchMyRequestStartFormQuery
import com.rallalia.app.requests.api.internal.FetchMyRequestsQuery
import com.rallalia.app.requests.api.internal.FetchSubmitRequestsQuery
import com.rallalia.app.requests.api.internal.RemoveFavoriteFormMutation
import com.rallalia.app.requests.mapper.InternalMyRequestMapper
import com.rallalia.app.requests.mapper.InternalSubmitRequestsMapper
import com.rallalia.app.shared.api.fetchQuery
import com.rallalia.app.shared.api.sendMutation
import com.rallalia.app.shared.api.internal.type.AddFavoriteFormInput
import com.rallalia.app.shared.api.internal.type.RemoveFavoriteFormInput
import javax.inject.Provider

/** Request forms, favourites and the user's requests, through the internal API. */
class InternalRequestServiceImpl(
    private val apolloClient: Provider<ApolloClient>,
    private val clientMutationId: Input<String>,
    private val submitRequestListMapper: InternalSubmitRequestsMapper,
    private val myRequestMapper: InternalMyRequestMapper
) : InternalRequestService {

    /**
     * The page size is fixed by the companion constant. after carries the cursor to continue from
     * and is sent as a nullable input.
     */
    override suspend fun fetchSubmitRequests(organizationUuid: String, after: String?): SubmitRequestListContent {
        val query = FetchSubmitRequestsQuery(organizationUuid, Input.fromNullable(SUBMIT_REQUESTS_PAGE_SIZE), Input.fromNullable(after))
        return submitRequestListMapper(apolloClient.get().fetchQuery(query).requestForms)
    }

    override suspend fun addFavoriteForm(formId: String): Boolean {
        val mutation = AddFavoriteFormMutation(AddFavoriteFormInput(clientMutationId, formId))
        // A missing payload counts as failure and yields false, while a failed request throws
        // instead of returning false. The same clientMutationId goes with every favourite
        // mutation.
        return apolloClient.get().sendMutation(mutation).addFavoriteForm?.success ?: false
    }

    override suspend fun removeFavoriteForm(formId: String): Boolean {
        val mutation = RemoveFavoriteFormMutation(RemoveFavoriteFormInput(clientMutationId, formId))
        return apolloClient.get().sendMutation(mutation).removeFavoriteForm?.success ?: false
    }

    /**
     * Unlike the form list, this lets the caller choose the page size through first.
     */
    override suspend fun fetchMyRequests(first: Int, organizationUuid: String, after: String?): MyRequestsContent {
        val query = FetchMyRequestsQuery(first, organizationUuid, Input.fromNullable(after))
        return myRequestMapper(apolloClient.get().fetchQuery(query).myRequests)
    }

    override suspend fun fetchMyRequestDetailsHeader(cardId: String): MyRequestDetailsHeader {
        // A null card throws. A null start form name, phase name or phase colour becomes an empty
        // string, and a missing phase counts as not done.
        val card = apolloClient.get().fetchQuery(FetchMyRequestDetailsHeaderQuery(cardId)).card ?: throw CardNotFoundException(cardId)
        return MyRequestDetailsHeader(
            title = card.title,
            startFormName = card.startFormName.orEmpty(),
            pipeName = card.pipe.name,
            pipeIcon = card.pipe.icon,
            pipeColor = card.pipe.color,
            createdAt = card.createdAt,
            currentPhaseName = card.current_phase?.name.orEmpty(),
            currentPhaseColor = card.current_phase?.color.orEmpty(),
            currentPhaseDone = card.current_phase?.done ?: false
        )
    }

    /**
     * Gathers the card's uuid together with the uuids of its pipe and of the pipe's organization.
     */
    override suspend fun fetchCardUuids(cardId: String): CardUuids {
        val card = apolloClient.get().fetchQuery(FetchCardUuidsQuery(cardId)).card ?: throw CardNotFoundException(cardId)
        return CardUuids(card.uuid, card.pipe.uuid, card.pipe.organization.uuid)
    }

    /**
     * The whole card is handed to the my-request mapper, which builds the start form.
     */
    override suspend fun fetchMyRequestStartForm(cardId: String): MyRequestStartForm {
        val card = apolloClient.get().fetchQuery(FetchMyRequestStartFormQuery(cardId)).card ?: throw CardNotFoundException(cardId)
        return myRequestMapper.toStartForm(card)
    }

    companion object {
        /** The request forms come 30 to a page, as the start form's tabs do. */
        const val SUBMIT_REQUESTS_PAGE_SIZE = 30
    }
}

/**
 * Extends NoSuchElementException, so callers that catch that type also catch a missing card; the
 * message carries the card id.
 */
class CardNotFoundException(cardId: String) : NoSuchElementException("Card $cardId not found")
