package com.rallalia.app.domain.request.usecase

import com.rallalia.app.domain.request.service.InternalRequestService

/** Marks request forms as favourite or not through [requestService]. */
class ChangeFavoriteFormStateUseCase(
    val requestService: InternalRequestService
)
