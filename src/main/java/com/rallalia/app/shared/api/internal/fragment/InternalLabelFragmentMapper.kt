package com.rallalia.app.shared.api.internal.fragment

/** Maps labels of the internal API. */
class InternalLabelFragmentMapper
