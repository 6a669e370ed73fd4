/*
 * Builds an OpenCardHistoryViewModel on each get from nine untyped providers, one per constructor
 * parameter in the constructor's order.
 */
package com.rallalia.app.opencard.history

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardHistoryViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val openCardServiceProvider: Provider<*>,
    private val getLanguageProvider: Provider<*>,
    private val conditionalProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val fetchAndUpdateOpenCardProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val eventAggregatorProvider: Provider<*>,
) : Factory<OpenCardHistoryViewModel> {
    /**
     * getAs takes each target type from the parameter it fills; conditionalProvider fills the
     * ConditionalFieldsService slot, and openCardServiceProvider must yield a
     * PublicApiOpenCardService.
     */
    override fun get() = OpenCardHistoryViewModel(viewModelScopeProvider.getAs(),
        openCardServiceProvider.getAs(), getLanguageProvider.getAs(), conditionalProvider.getAs(),
        navigatorProvider.getAs(), fetchAndUpdateOpenCardProvider.getAs(),
        alertBroadcasterProvider.getAs(), loggyProvider.getAs(), eventAggregatorProvider.getAs())
}
