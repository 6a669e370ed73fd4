package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import javax.inject.Provider

/** Card changes made from inside a pipe, through the pipes client. */
class PublicApiCardService(
    apolloClient: Provider<ApolloClient>,
    clientMutationId: Input<String>
)
