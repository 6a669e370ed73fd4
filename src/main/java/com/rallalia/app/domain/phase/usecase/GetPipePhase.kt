package com.rallalia.app.domain.phase.usecase

import com.rallalia.app.domain.pipe.preferences.PipePreferences
import com.rallalia.app.pipe.service.PublicApiPipePhaseService

/** The phases of a pipe, through the pipe phase service. */
class GetPipePhase(
    pipePhaseService: PublicApiPipePhaseService,
    pipePreferences: PipePreferences
)
