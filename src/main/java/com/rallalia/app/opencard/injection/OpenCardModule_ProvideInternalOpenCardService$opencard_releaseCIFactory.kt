package com.rallalia.app.opencard.injection

import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.opencard.service.InternalApiOpenCardService_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `OpenCardModule_ProvideInternalOpenCardService$opencard_releaseCIFactory`(
    serviceProvider: InternalApiOpenCardService_Factory,
) : Factory<InternalApiOpenCardService> {
    @JvmField
    val serviceProvider: Provider<InternalApiOpenCardService> = serviceProvider

    override fun get(): InternalApiOpenCardService = serviceProvider.get()
}
