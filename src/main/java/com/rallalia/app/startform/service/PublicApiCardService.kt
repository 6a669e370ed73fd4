package com.rallalia.app.startform.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper
import javax.inject.Provider

/** Creates cards from a start form through the public API. */
class PublicApiCardService(
    apolloClient: Provider<ApolloClient>,
    clientMutationId: Input<String>,
    cardFragmentMapper: CardFragmentMapper,
    dateMapper: DateMapper
)
