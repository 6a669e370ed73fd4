package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.InternalApiPipeService
import com.rallalia.app.pipe.service.InternalApiPipeService_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvideInsidePipeService$pipes_releaseCIFactory`(
    serviceProvider: InternalApiPipeService_Factory,
) : Factory<InternalApiPipeService> {
    @JvmField
    val serviceProvider: Provider<InternalApiPipeService> = serviceProvider

    override fun get(): InternalApiPipeService = serviceProvider.get()
}
