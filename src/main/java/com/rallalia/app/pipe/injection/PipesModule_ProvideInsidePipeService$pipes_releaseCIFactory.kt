/*
 * Dagger factory that hands out whatever InternalApiPipeService its provider gives, resolving it
 * again on each get().
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.InternalApiPipeService
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvideInsidePipeService$pipes_releaseCIFactory`(
    private val serviceProvider: Provider<InternalApiPipeService>,
) : Factory<InternalApiPipeService> {
    override fun get(): InternalApiPipeService = serviceProvider.get()
}
