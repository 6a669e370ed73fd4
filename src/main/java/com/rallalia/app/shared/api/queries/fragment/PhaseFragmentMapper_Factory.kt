/*
 * Builds a PhaseFragmentMapper from its two providers. Each get asks both providers again, so
 * whether the mappers are shared depends on how those providers are scoped.
 */
package com.rallalia.app.shared.api.queries.fragment

import dagger.internal.Factory
import javax.inject.Provider

class PhaseFragmentMapper_Factory(
    private val phaseFieldFragmentMapperProvider: Provider<PhaseFieldFragmentMapper>,
    private val cardFieldFragmentMapperProvider: Provider<CardFieldFragmentMapper>,
) : Factory<PhaseFragmentMapper> {
    override fun get(): PhaseFragmentMapper =
        PhaseFragmentMapper(phaseFieldFragmentMapperProvider.get(), cardFieldFragmentMapperProvider.get())
}
