/*
 * Dagger factory that builds the phase field mapper with a new connected repo mapper each time.
 */
package com.rallalia.app.shared.api.internal.fragment

import dagger.internal.Factory

class InternalPhaseFieldFragmentMapper_Factory : Factory<InternalPhaseFieldFragmentMapper> {
    override fun get(): InternalPhaseFieldFragmentMapper = InternalPhaseFieldFragmentMapper(InternalConnectedRepoFragmentMapper())
}
