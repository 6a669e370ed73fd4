package com.rallalia.app.shared.api.queries.fragment

/** Maps filled card fields of the public API. */
class CardFieldFragmentMapper
