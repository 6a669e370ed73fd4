package com.rallalia.app.pipe.mapper

import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class PipePhaseMapper_Factory(
    phaseFragmentMapperProvider: PhaseFragmentMapper_Factory,
    @JvmField val cardFragmentMapperProvider: CardFragmentMapper_Factory,
) : Factory<PipePhaseMapper> {
    @JvmField
    val phaseFragmentMapperProvider: Provider<PhaseFragmentMapper> = phaseFragmentMapperProvider

    override fun get(): PipePhaseMapper =
        PipePhaseMapper(phaseFragmentMapperProvider.get(), cardFragmentMapperProvider.get() as CardFragmentMapper)
}
