package com.rallalia.app.domain.organization.allpipes

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new FetchAllPipes on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class FetchAllPipes_Factory(
    @JvmField val myPipesServiceProvider: Provider<*>,
    @JvmField val otherPipesServiceProvider: Provider<*>,
) : Factory<FetchAllPipes> {
    override fun get(): FetchAllPipes = FetchAllPipes(myPipesServiceProvider.getAs(), otherPipesServiceProvider.getAs())
}
