/*
 * Dagger factory building a new FetchAllPipes per get from the my-pipes and other-pipes service
 * providers, in that order.
 */
package com.rallalia.app.domain.organization.allpipes

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class FetchAllPipes_Factory(
    private val myPipesServiceProvider: Provider<*>,
    private val otherPipesServiceProvider: Provider<*>,
) : Factory<FetchAllPipes> {
    override fun get() = FetchAllPipes(myPipesServiceProvider.getAs(),
        otherPipesServiceProvider.getAs())
}
