package com.rallalia.app.shared.api.queries.fragment

/** Maps phases of the public API with their fields. */
class PhaseFragmentMapper(
    phaseFieldFragmentMapper: PhaseFieldFragmentMapper,
    cardFieldFragmentMapper: CardFieldFragmentMapper
)
