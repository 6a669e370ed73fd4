package com.rallalia.app.shared.api.queries.fragment

/** Maps phase fields of the public API. */
class PhaseFieldFragmentMapper(
    connectedRepoFragmentMapper: ConnectedRepoFragmentMapper
)
