package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.common.time.DateMapper

/** Maps filled card fields of the internal API. */
class InternalCardFieldFragmentMapper(
    userFragmentMapper: InternalUserFragmentMapper,
    labelFragmentMapper: InternalLabelFragmentMapper,
    attachmentFragmentMapper: InternalAttachmentFragmentMapper,
    dateMapper: DateMapper
)
