package com.rallalia.app.opencard.topbuttons

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardTopButtonsViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    private val keyProvider: Provider<OpenCardScreenKey>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val updateTopButtonsCardProvider: Provider<*>,
) : Factory<OpenCardTopButtonsViewModel> {
    override fun get() = OpenCardTopButtonsViewModel(viewModelScopeProvider.getAs(),
        navigatorProvider.get(), formEventAggregatorProvider.get(),
        fetchAndUpdateOpenCardProvider.get(), keyProvider.get(), alertBroadcasterProvider.get(),
        updateTopButtonsCardProvider.getAs())
}
