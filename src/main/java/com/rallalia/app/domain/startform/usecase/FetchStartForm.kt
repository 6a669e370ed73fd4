package com.rallalia.app.domain.startform.usecase

import com.rallalia.app.startform.service.InternalApiStartFormService
import com.rallalia.app.startform.service.PublicApiStartFormService

/** Loads a pipe's start form. */
class FetchStartForm(
    publicApiStartFormService: PublicApiStartFormService,
    internalApiStartFormService: InternalApiStartFormService
)
