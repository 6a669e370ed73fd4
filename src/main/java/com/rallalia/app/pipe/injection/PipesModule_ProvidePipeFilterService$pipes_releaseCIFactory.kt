/*
 * Dagger factory that hands out whatever PublicApiFilterService its provider gives, resolving it
 * again on each get().
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.pipe.service.PublicApiFilterService
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvidePipeFilterService$pipes_releaseCIFactory`(
    private val serviceProvider: Provider<PublicApiFilterService>,
) : Factory<PublicApiFilterService> {
    override fun get(): PublicApiFilterService = serviceProvider.get()
}
