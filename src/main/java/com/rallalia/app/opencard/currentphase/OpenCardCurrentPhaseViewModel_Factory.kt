/*
 * Builds an OpenCardCurrentPhaseViewModel on each get from nine untyped providers, converting each
 * value with getAs. Each provider is passed at the constructor slot that matches its name, so the
 * argument order here must follow the constructor's parameter order.
 */
package com.rallalia.app.opencard.currentphase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardCurrentPhaseViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val getLanguageProvider: Provider<*>,
    private val keyProvider: Provider<*>,
    private val fetchAndUpdateOpenCardProvider: Provider<*>,
    private val fieldsBehaviorViewModelProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val conditionalFieldsServiceProvider: Provider<*>,
    private val fieldEventAggregatorProvider: Provider<*>,
) : Factory<OpenCardCurrentPhaseViewModel> {
    /**
     * getAs is called with no type argument, so each target type is inferred from the constructor
     * parameter in that position.
     */
    override fun get() = OpenCardCurrentPhaseViewModel(viewModelScopeProvider.getAs(),
        getLanguageProvider.getAs(), keyProvider.getAs(), fetchAndUpdateOpenCardProvider.getAs(),
        fieldsBehaviorViewModelProvider.getAs(), navigatorProvider.getAs(),
        alertBroadcasterProvider.getAs(), conditionalFieldsServiceProvider.getAs(),
        fieldEventAggregatorProvider.getAs())
}
