/*
 * Dagger factory building a new GetPipePhase per get from the pipe phase service and pipe
 * preferences providers.
 */
package com.rallalia.app.domain.phase.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class GetPipePhase_Factory(
    private val pipePhaseServiceProvider: Provider<*>,
    private val pipePreferencesProvider: Provider<*>,
) : Factory<GetPipePhase> {
    override fun get() = GetPipePhase(pipePhaseServiceProvider.getAs(),
        pipePreferencesProvider.getAs())
}
