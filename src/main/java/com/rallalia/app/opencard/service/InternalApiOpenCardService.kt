package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.opencard.mapper.InternalOpenCardDetailsMapper
import javax.inject.Provider

/** An open card's details through the internal API. */
class InternalApiOpenCardService(
    apolloClient: Provider<ApolloClient>,
    clientMutationId: Input<String>,
    openCardDetailsMapper: InternalOpenCardDetailsMapper
)
