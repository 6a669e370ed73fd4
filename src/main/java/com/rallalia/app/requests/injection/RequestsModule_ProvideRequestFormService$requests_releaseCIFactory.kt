/*
 * Dagger factory binding InternalRequestService: get() returns whatever serviceProvider supplies,
 * with no caching here.
 */
package com.rallalia.app.requests.injection

import com.rallalia.app.domain.request.service.InternalRequestService
import dagger.internal.Factory
import javax.inject.Provider

class `RequestsModule_ProvideRequestFormService$requests_releaseCIFactory`(
    private val serviceProvider: Provider<out InternalRequestService>,
) : Factory<InternalRequestService> {
    override fun get(): InternalRequestService = serviceProvider.get()
}
