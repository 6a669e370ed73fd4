package com.rallalia.app.shared.api.internal.fragment

/** Maps phase fields of the internal API. */
class InternalPhaseFieldFragmentMapper(
    connectedRepoFragmentMapper: InternalConnectedRepoFragmentMapper
)
