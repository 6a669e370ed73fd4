package com.rallalia.app.requests.injection

import com.rallalia.app.domain.request.service.InternalRequestService
import com.rallalia.app.requests.service.InternalRequestServiceImpl_Factory
import dagger.internal.Factory
import javax.inject.Provider

class `RequestsModule_ProvideRequestFormService$requests_releaseCIFactory`(
    serviceProvider: InternalRequestServiceImpl_Factory,
) : Factory<InternalRequestService> {
    @JvmField
    val serviceProvider: Provider<out InternalRequestService> = serviceProvider

    override fun get(): InternalRequestService = serviceProvider.get()
}
