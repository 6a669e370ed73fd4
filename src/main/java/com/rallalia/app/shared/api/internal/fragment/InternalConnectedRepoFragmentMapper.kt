package com.rallalia.app.shared.api.internal.fragment

/** Maps the repository a connector field points at. */
class InternalConnectedRepoFragmentMapper
