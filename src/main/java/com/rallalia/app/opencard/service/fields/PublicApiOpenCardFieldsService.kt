package com.rallalia.app.opencard.service.fields

import com.apollographql.apollo.api.Input
import dagger.Lazy

/** Field updates of an open card; the client is created on first use. */
class PublicApiOpenCardFieldsService(
    apolloClient: Lazy<*>,
    clientMutationId: Input<String>
)
