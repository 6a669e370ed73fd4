package com.rallalia.app.startform.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.startform.mapper.StartFormMapper
import javax.inject.Provider

/** A pipe's start form through the public API. */
class PublicApiStartFormService(
    apolloClient: Provider<ApolloClient>,
    startFormMapper: StartFormMapper
)
