package com.rallalia.app.shared.api.core.fragment

import com.rallalia.app.common.time.DateMapper

/** Maps core API cards that are database records. */
class CoreCardFragmentToDbRecordMapper(
    dateMapper: DateMapper
)
