package com.rallalia.app.requests.mapper

import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class InternalMyRequestMapper_Factory(phaseFragmentMapperProvider: InternalPhaseFragmentMapper_Factory) : Factory<InternalMyRequestMapper> {
    @JvmField
    val phaseFragmentMapperProvider: Provider<InternalPhaseFragmentMapper> = phaseFragmentMapperProvider

    override fun get(): InternalMyRequestMapper = InternalMyRequestMapper(phaseFragmentMapperProvider.get())
}
