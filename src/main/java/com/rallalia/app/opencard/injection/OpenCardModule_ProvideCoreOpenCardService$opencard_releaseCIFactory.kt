/*
 * Provides CoreApiOpenCardService by passing through whatever its service provider yields, adding
 * no construction or scoping of its own.
 */
package com.rallalia.app.opencard.injection

import com.rallalia.app.opencard.service.CoreApiOpenCardService
import dagger.internal.Factory
import javax.inject.Provider

class `OpenCardModule_ProvideCoreOpenCardService$opencard_releaseCIFactory`(
    private val serviceProvider: Provider<CoreApiOpenCardService>,
) : Factory<CoreApiOpenCardService> {
    override fun get(): CoreApiOpenCardService = serviceProvider.get()
}
