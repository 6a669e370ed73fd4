package com.rallalia.app.shared.api.core.fragment

import com.rallalia.app.common.time.DateMapper

/** Maps cards of the core API. */
class CoreCardFragmentToCardMapper(
    dateMapper: DateMapper,
    coreLabelFragmentMapper: CoreLabelFragmentMapper
)
