package com.rallalia.app.opencard.topbuttons

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new OpenCardTopButtonsViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class OpenCardTopButtonsViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    @JvmField val keyProvider: Provider<OpenCardScreenKey>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val updateTopButtonsCardProvider: Provider<*>,
) : Factory<OpenCardTopButtonsViewModel> {
    override fun get(): OpenCardTopButtonsViewModel = OpenCardTopButtonsViewModel(
        viewModelScopeProvider.getAs(),
        navigatorProvider.get(),
        formEventAggregatorProvider.get(),
        fetchAndUpdateOpenCardProvider.get(),
        keyProvider.get(),
        alertBroadcasterProvider.get(),
        updateTopButtonsCardProvider.getAs()
    )
}
