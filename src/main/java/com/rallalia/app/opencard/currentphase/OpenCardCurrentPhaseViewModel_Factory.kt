package com.rallalia.app.opencard.currentphase

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.fields.FieldsBehaviorViewModel
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.startform.event.FieldEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new OpenCardCurrentPhaseViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class OpenCardCurrentPhaseViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val getLanguageProvider: Provider<*>,
    @JvmField val keyProvider: Provider<OpenCardScreenKey>,
    @JvmField val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    @JvmField val fieldsBehaviorViewModelProvider: Provider<FieldsBehaviorViewModel>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val conditionalFieldsServiceProvider: Provider<*>,
    @JvmField val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
) : Factory<OpenCardCurrentPhaseViewModel> {
    override fun get(): OpenCardCurrentPhaseViewModel = OpenCardCurrentPhaseViewModel(
        viewModelScopeProvider.getAs(),
        getLanguageProvider.getAs(),
        keyProvider.get(),
        fetchAndUpdateOpenCardProvider.get(),
        fieldsBehaviorViewModelProvider.get(),
        navigatorProvider.get(),
        alertBroadcasterProvider.get(),
        conditionalFieldsServiceProvider.getAs(),
        fieldEventAggregatorProvider.get()
    )
}
