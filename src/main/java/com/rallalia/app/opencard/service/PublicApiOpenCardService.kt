package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.opencard.mapper.OpenCardHistoryMapper
import com.rallalia.app.shared.api.queries.fragment.CommentFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import javax.inject.Provider

/** An open card, its comments and history, through the public API. */
class PublicApiOpenCardService(
    apolloClient: Provider<ApolloClient>,
    clientMutationId: Input<String>,
    commentFragmentMapper: CommentFragmentMapper,
    phaseFragmentMapper: PhaseFragmentMapper,
    openCardHistoryMapper: OpenCardHistoryMapper
)
