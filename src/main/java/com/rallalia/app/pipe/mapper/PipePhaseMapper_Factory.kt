/*
 * Builds a PipePhaseMapper on each get from a typed phase mapper provider and an untyped card
 * mapper provider, resolving both every time.
 */
package com.rallalia.app.pipe.mapper

import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class PipePhaseMapper_Factory(
    private val phaseFragmentMapperProvider: Provider<PhaseFragmentMapper>,
    private val cardFragmentMapperProvider: Provider<*>,
) : Factory<PipePhaseMapper> {
    /**
     * The as cast throws ClassCastException if the second provider yields anything other than a
     * CardFragmentMapper.
     */
    override fun get(): PipePhaseMapper =
        PipePhaseMapper(phaseFragmentMapperProvider.get(), cardFragmentMapperProvider.get() as CardFragmentMapper)
}
