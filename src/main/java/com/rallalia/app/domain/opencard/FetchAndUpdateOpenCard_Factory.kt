/*
 * Dagger factory building a new FetchAndUpdateOpenCard per get from four providers, including the
 * lifecycle-aware coroutine scope.
 */
package com.rallalia.app.domain.opencard

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class FetchAndUpdateOpenCard_Factory(
    private val openCardServiceProvider: Provider<*>,
    private val internalOpenCardServiceProvider: Provider<*>,
    private val openCardFieldsServiceProvider: Provider<*>,
    private val coroutineScopeProvider: Provider<*>,
) : Factory<FetchAndUpdateOpenCard> {
    /**
     * Providers are read on every get, so each build gets whatever scope the scope provider hands
     * out at that moment.
     */
    override fun get() = FetchAndUpdateOpenCard(openCardServiceProvider.getAs(),
        internalOpenCardServiceProvider.getAs(), openCardFieldsServiceProvider.getAs(),
        coroutineScopeProvider.getAs())
}
