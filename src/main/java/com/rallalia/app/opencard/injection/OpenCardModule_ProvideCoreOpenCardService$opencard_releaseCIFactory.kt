package com.rallalia.app.opencard.injection

import com.rallalia.app.opencard.service.CoreApiOpenCardService
import com.rallalia.app.opencard.service.CoreApiOpenCardService_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `OpenCardModule_ProvideCoreOpenCardService$opencard_releaseCIFactory`(
    serviceProvider: CoreApiOpenCardService_Factory,
) : Factory<CoreApiOpenCardService> {
    @JvmField
    val serviceProvider: Provider<CoreApiOpenCardService> = serviceProvider

    override fun get(): CoreApiOpenCardService = serviceProvider.get()
}
