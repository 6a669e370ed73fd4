package com.rallalia.app.shared.api.queries.fragment

import com.rallalia.app.common.time.DateMapper

/** Maps cards of the public API. */
class CardFragmentMapper(
    userFragmentMapper: UserFragmentMapper,
    labelFragmentMapper: LabelFragmentMapper,
    dateMapper: DateMapper
)
