package com.rallalia.app.shared.api.queries.fragment

/** Maps the repository a connector field points at (public API). */
class ConnectedRepoFragmentMapper
