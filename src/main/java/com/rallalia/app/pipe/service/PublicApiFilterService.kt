package com.rallalia.app.pipe.service

import com.apollographql.apollo.ApolloClient
import javax.inject.Provider

/** The filters a pipe offers, read through the API client. */
class PublicApiFilterService(
    apolloClient: Provider<ApolloClient>
)
