package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import javax.inject.Provider

/** An open card through the core API. */
class CoreApiOpenCardService(
    apolloClient: Provider<ApolloClient>,
    clientMutationId: Input<String>
)
