package com.rallalia.app.domain.startform.usecase

import com.rallalia.app.startform.service.CoreApiCardService

/** Creates a card from a filled start form. */
class CreateCard(
    publicApiCardService: com.rallalia.app.startform.service.PublicApiCardService,
    coreApiCardService: CoreApiCardService
)
