package com.rallalia.app.startform.service

import com.apollographql.apollo.api.Input
import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.shared.api.core.fragment.CoreCardFragmentToDbRecordMapper
import dagger.Lazy

/** Database records through the core API. */
class CoreApiTableService(
    apolloClient: Lazy<*>,
    clientMutationId: Input<String>,
    coreCardFragmentToDbRecordMapper: CoreCardFragmentToDbRecordMapper,
    dateMapper: DateMapper
)
