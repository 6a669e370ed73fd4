package com.rallalia.app.startform.mapper

import com.rallalia.app.shared.api.internal.fragment.InternalLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFieldFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalUserFragmentMapper

/** Maps the start form of a connected pipe. */
class StartFormPipeConnectionMapper(
    labelFragmentMapper: InternalLabelFragmentMapper,
    phaseFieldFragmentMapper: InternalPhaseFieldFragmentMapper,
    userFragmentMapper: InternalUserFragmentMapper
)
