package com.rallalia.app.domain.phase.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new GetPipePhase on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class GetPipePhase_Factory(
    @JvmField val pipePhaseServiceProvider: Provider<*>,
    @JvmField val pipePreferencesProvider: Provider<*>,
) : Factory<GetPipePhase> {
    override fun get(): GetPipePhase = GetPipePhase(pipePhaseServiceProvider.getAs(), pipePreferencesProvider.getAs())
}
