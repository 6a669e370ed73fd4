package com.rallalia.app.startform.service

import com.rallalia.app.startform.mapper.StartFormMapper
import com.rallalia.app.startform.mapper.StartFormPipeConnectionMapper
import javax.inject.Provider

/** A pipe's start form through the internal API. */
class InternalApiStartFormService(
    apolloClient: Provider<*>,
    startFormMapper: StartFormMapper,
    startFormPipeConnectionMapper: StartFormPipeConnectionMapper
)
