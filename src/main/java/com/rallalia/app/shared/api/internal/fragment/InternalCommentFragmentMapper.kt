package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.domain.comment.MentionFinder

/** Maps comments of the internal API, with their mentions. */
class InternalCommentFragmentMapper(
    userFragmentMapper: InternalUserFragmentMapper,
    mentionFinder: MentionFinder
)
