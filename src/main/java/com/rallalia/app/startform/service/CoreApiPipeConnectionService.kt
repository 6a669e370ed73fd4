package com.rallalia.app.startform.service

import com.rallalia.app.common.time.DateMapper
import dagger.Lazy

/** The cards a connector field may connect, through the core API. */
class CoreApiPipeConnectionService(
    apolloClient: Lazy<*>,
    dateMapper: DateMapper
)
