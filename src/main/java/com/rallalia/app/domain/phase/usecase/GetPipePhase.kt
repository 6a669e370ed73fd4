package com.rallalia.app.domain.phase.usecase

import com.rallalia.app.domain.pipe.preferences.PipePreferences

/**
 * The phases of a pipe, through the pipe phase service.
 */
class GetPipePhase(
    private val pipePhaseService: Any,
    private val pipePreferences: PipePreferences
)
