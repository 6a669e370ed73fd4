/*
 * Builds a PhaseFieldFragmentMapper on each get call, each with its own new
 * ConnectedRepoFragmentMapper.
 */
package com.rallalia.app.shared.api.queries.fragment

import dagger.internal.Factory

class PhaseFieldFragmentMapper_Factory : Factory<PhaseFieldFragmentMapper> {
    override fun get(): PhaseFieldFragmentMapper = PhaseFieldFragmentMapper(ConnectedRepoFragmentMapper())
}
