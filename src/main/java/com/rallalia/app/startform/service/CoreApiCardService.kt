package com.rallalia.app.startform.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.shared.api.core.fragment.CoreCardFragmentToCardMapper
import javax.inject.Provider

/** Creates cards through the core API. */
class CoreApiCardService(
    apolloClient: Provider<ApolloClient>,
    clientMutationId: Input<String>,
    coreCardFragmentToCardMapper: CoreCardFragmentToCardMapper,
    dateMapper: DateMapper
)
