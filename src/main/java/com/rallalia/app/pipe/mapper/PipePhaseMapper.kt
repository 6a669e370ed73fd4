package com.rallalia.app.pipe.mapper

import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper

/** Maps the phases of a pipe with their cards. */
class PipePhaseMapper(
    phaseFragmentMapper: PhaseFragmentMapper,
    cardFragmentMapper: CardFragmentMapper
)
