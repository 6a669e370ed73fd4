package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.PublicApiFilterService
import com.rallalia.app.pipe.service.PublicApiFilterService_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvidePipeFilterService$pipes_releaseCIFactory`(
    serviceProvider: PublicApiFilterService_Factory,
) : Factory<PublicApiFilterService> {
    @JvmField
    val serviceProvider: Provider<PublicApiFilterService> = serviceProvider

    override fun get(): PublicApiFilterService = serviceProvider.get()
}
