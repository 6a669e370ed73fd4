package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.PublicApiPipePhaseService
import com.rallalia.app.pipe.service.PublicApiPipePhaseService_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvidePipePhaseService$pipes_releaseCIFactory`(
    serviceProvider: PublicApiPipePhaseService_Factory,
) : Factory<PublicApiPipePhaseService> {
    @JvmField
    val serviceProvider: Provider<PublicApiPipePhaseService> = serviceProvider

    override fun get(): PublicApiPipePhaseService = serviceProvider.get()
}
