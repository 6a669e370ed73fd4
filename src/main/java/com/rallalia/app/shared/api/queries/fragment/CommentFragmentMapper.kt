package com.rallalia.app.shared.api.queries.fragment

/** Maps comments of the public API. */
class CommentFragmentMapper
