package com.rallalia.app.shared.api.queries.fragment

/** Maps labels of the public API. */
class LabelFragmentMapper
