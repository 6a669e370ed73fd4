package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.domain.request.model.Phase

/** Maps a phase; the field mappers serve the phase's form fields and card fields. */
class InternalPhaseFragmentMapper(
    private val phaseFieldFragmentMapper: InternalPhaseFieldFragmentMapper,
    private val cardFieldFragmentMapper: InternalCardFieldFragmentMapper
) {
    operator fun invoke(fragment: PhaseFragment): Phase = Phase(fragment.id, fragment.name, fragment.color, fragment.done)
}
