package com.rallalia.app.shared.api.core.fragment

/** Maps labels of the core API. */
class CoreLabelFragmentMapper
