package com.rallalia.app.startform.mapper

import com.rallalia.app.shared.api.queries.fragment.LabelFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFieldFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.UserFragmentMapper

/** Maps a start form and its fields. */
class StartFormMapper(
    userFragmentMapper: UserFragmentMapper,
    labelFragmentMapper: LabelFragmentMapper,
    phaseFieldFragmentMapper: PhaseFieldFragmentMapper
)
