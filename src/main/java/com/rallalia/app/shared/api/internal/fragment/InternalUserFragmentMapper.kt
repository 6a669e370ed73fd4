package com.rallalia.app.shared.api.internal.fragment

/** Maps users of the internal API. */
class InternalUserFragmentMapper
