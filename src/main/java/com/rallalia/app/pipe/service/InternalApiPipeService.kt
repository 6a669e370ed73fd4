package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.pipe.mapper.InsidePipeMapper
import javax.inject.Provider

/** The cards of a pipe, read through the internal API. */
class InternalApiPipeService(
    apolloClient: Provider<ApolloClient>,
    insidePipeMapper: InsidePipeMapper
)
