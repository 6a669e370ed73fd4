/*
 * Dagger factory that hands out whatever PublicApiPipePhaseService its provider gives, resolving
 * it again on each get() call.
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.PublicApiPipePhaseService
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvidePipePhaseService$pipes_releaseCIFactory`(
    private val serviceProvider: Provider<PublicApiPipePhaseService>,
) : Factory<PublicApiPipePhaseService> {
    override fun get(): PublicApiPipePhaseService = serviceProvider.get()
}
