/*
 * Builds an OpenCardTopButtonsViewModel on each get from seven untyped providers, each filling the
 * constructor parameter at the same position.
 */
package com.rallalia.app.opencard.topbuttons

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardTopButtonsViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val fetchAndUpdateOpenCardProvider: Provider<*>,
    private val keyProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val updateTopButtonsCardProvider: Provider<*>,
) : Factory<OpenCardTopButtonsViewModel> {
    /**
     * getAs infers each target type from its slot, so the providers must stay in the constructor's
     * order: scope, navigator, form aggregator, fetch, key, alerts, top-button update.
     */
    override fun get() = OpenCardTopButtonsViewModel(viewModelScopeProvider.getAs(),
        navigatorProvider.getAs(), formEventAggregatorProvider.getAs(),
        fetchAndUpdateOpenCardProvider.getAs(), keyProvider.getAs(),
        alertBroadcasterProvider.getAs(), updateTopButtonsCardProvider.getAs())
}
