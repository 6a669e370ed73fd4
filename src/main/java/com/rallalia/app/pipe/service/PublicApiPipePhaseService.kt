package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.pipe.mapper.PipePhaseMapper
import javax.inject.Provider

/** The phases of a pipe, read through the pipes client. */
class PublicApiPipePhaseService(
    apolloClient: Provider<ApolloClient>,
    pipePhaseMapper: PipePhaseMapper
)
