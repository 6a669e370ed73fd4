package com.rallalia.app.opencard.mapper

import com.rallalia.app.shared.api.internal.fragment.InternalAttachmentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCommentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalUserFragmentMapper

/** Maps an open card's details: labels, assignees, attachments, comments and phase. */
class InternalOpenCardDetailsMapper(
    labelFragmentMapper: InternalLabelFragmentMapper,
    userFragmentMapper: InternalUserFragmentMapper,
    attachmentFragmentMapper: InternalAttachmentFragmentMapper,
    commentFragmentMapper: InternalCommentFragmentMapper,
    phaseFragmentMapper: InternalPhaseFragmentMapper
)
