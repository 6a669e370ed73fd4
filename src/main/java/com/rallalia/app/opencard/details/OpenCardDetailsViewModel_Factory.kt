/*
 * Builds an OpenCardDetailsViewModel on each get from eight untyped providers, one per constructor
 * parameter and in the same order.
 */
package com.rallalia.app.opencard.details

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardDetailsViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val fetchAndUpdateOpenCardProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val keyProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val openCardUrlProvider: Provider<*>,
    private val pipeEventAggregatorProvider: Provider<*>,
) : Factory<OpenCardDetailsViewModel> {
    /**
     * Each getAs takes its type from the parameter it fills; openCardUrlProvider, for instance,
     * must yield the String that the view model receives as openCardUrl.
     */
    override fun get() = OpenCardDetailsViewModel(viewModelScopeProvider.getAs(),
        fetchAndUpdateOpenCardProvider.getAs(), navigatorProvider.getAs(), loggyProvider.getAs(),
        keyProvider.getAs(), alertBroadcasterProvider.getAs(), openCardUrlProvider.getAs(),
        pipeEventAggregatorProvider.getAs())
}
