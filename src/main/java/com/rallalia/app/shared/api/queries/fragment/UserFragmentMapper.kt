package com.rallalia.app.shared.api.queries.fragment

/** Maps users of the public API. */
class UserFragmentMapper
