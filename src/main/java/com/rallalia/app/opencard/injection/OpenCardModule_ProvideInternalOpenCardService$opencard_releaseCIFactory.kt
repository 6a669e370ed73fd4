/*
 * Provides InternalApiOpenCardService by passing through what its service provider yields, with no
 * construction or scoping added here.
 */
package com.rallalia.app.opencard.injection

import com.rallalia.app.opencard.service.InternalApiOpenCardService
import dagger.internal.Factory
import javax.inject.Provider

class `OpenCardModule_ProvideInternalOpenCardService$opencard_releaseCIFactory`(
    private val serviceProvider: Provider<InternalApiOpenCardService>,
) : Factory<InternalApiOpenCardService> {
    override fun get(): InternalApiOpenCardService = serviceProvider.get()
}
