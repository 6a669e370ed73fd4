package com.rallalia.app.domain.topbuttons

import com.rallalia.app.opencard.service.CoreApiOpenCardService
import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.opencard.service.PublicApiOpenCardService

/** Runs the top-button actions of an open card. */
class UpdateTopButtonsCard(
    openCardService: PublicApiOpenCardService,
    internalOpenCardService: InternalApiOpenCardService,
    coreOpenCardService: CoreApiOpenCardService
)
