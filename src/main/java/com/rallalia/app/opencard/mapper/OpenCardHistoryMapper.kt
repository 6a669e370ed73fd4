package com.rallalia.app.opencard.mapper

import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper

/** Maps the phase history of an open card. */
class OpenCardHistoryMapper(
    phaseFragmentMapper: PhaseFragmentMapper
)
