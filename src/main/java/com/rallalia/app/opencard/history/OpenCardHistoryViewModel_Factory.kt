package com.rallalia.app.opencard.history

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardHistoryViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val openCardServiceProvider: Provider<*>,
    private val getLanguageProvider: Provider<*>,
    private val conditionalProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val loggyProvider: Provider<Loggy>,
    private val eventAggregatorProvider: Provider<EventAggregator>,
) : Factory<OpenCardHistoryViewModel> {
    override fun get() = OpenCardHistoryViewModel(viewModelScopeProvider.getAs(),
        openCardServiceProvider.getAs(), getLanguageProvider.getAs(), conditionalProvider.getAs(),
        navigatorProvider.get(), fetchAndUpdateOpenCardProvider.get(),
        alertBroadcasterProvider.get(), loggyProvider.get(), eventAggregatorProvider.get())
}
