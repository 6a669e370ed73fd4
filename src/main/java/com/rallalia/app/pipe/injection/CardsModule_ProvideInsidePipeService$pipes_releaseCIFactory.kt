/*
 * Dagger factory that hands out whatever PublicApiCardService its provider gives, resolving it
 * again on each get().
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.PublicApiCardService
import dagger.internal.Factory
import javax.inject.Provider

class `CardsModule_ProvideInsidePipeService$pipes_releaseCIFactory`(
    private val serviceProvider: Provider<PublicApiCardService>,
) : Factory<PublicApiCardService> {
    override fun get(): PublicApiCardService = serviceProvider.get()
}
