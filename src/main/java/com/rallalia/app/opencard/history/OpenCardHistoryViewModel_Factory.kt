package com.rallalia.app.opencard.history

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new OpenCardHistoryViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class OpenCardHistoryViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val openCardServiceProvider: Provider<*>,
    @JvmField val getLanguageProvider: Provider<*>,
    @JvmField val conditionalProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<OpenCardHistoryViewModel> {
    override fun get(): OpenCardHistoryViewModel = OpenCardHistoryViewModel(
        viewModelScopeProvider.getAs(),
        openCardServiceProvider.getAs(),
        getLanguageProvider.getAs(),
        conditionalProvider.getAs(),
        navigatorProvider.get(),
        fetchAndUpdateOpenCardProvider.get(),
        alertBroadcasterProvider.get(),
        loggyProvider.get(),
        eventAggregatorProvider.get()
    )
}
