package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.PublicApiCardService
import com.rallalia.app.pipe.service.PublicApiCardService_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `CardsModule_ProvideInsidePipeService$pipes_releaseCIFactory`(
    serviceProvider: PublicApiCardService_Factory,
) : Factory<PublicApiCardService> {
    @JvmField
    val serviceProvider: Provider<PublicApiCardService> = serviceProvider

    override fun get(): PublicApiCardService = serviceProvider.get()
}
