/*
 * Dagger factory for the phase mapper. Each get() builds a new mapper and asks both providers for
 * their mappers at that moment, not when the factory was created.
 */
package com.rallalia.app.shared.api.internal.fragment

import dagger.internal.Factory
import javax.inject.Provider

class InternalPhaseFragmentMapper_Factory(
    private val phaseFieldFragmentMapperProvider: Provider<InternalPhaseFieldFragmentMapper>,
    private val cardFieldFragmentMapperProvider: Provider<InternalCardFieldFragmentMapper>,
) : Factory<InternalPhaseFragmentMapper> {
    override fun get(): InternalPhaseFragmentMapper =
        InternalPhaseFragmentMapper(phaseFieldFragmentMapperProvider.get(), cardFieldFragmentMapperProvider.get())
}
