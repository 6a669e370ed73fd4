package com.rallalia.app.opencard.details

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.pipe.event.PipeEventAggregator
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.String

/**
 * Builds a new OpenCardDetailsViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class OpenCardDetailsViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val keyProvider: Provider<OpenCardScreenKey>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val openCardUrlProvider: Provider<String>,
    @JvmField val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
) : Factory<OpenCardDetailsViewModel> {
    override fun get(): OpenCardDetailsViewModel = OpenCardDetailsViewModel(
        viewModelScopeProvider.getAs(),
        fetchAndUpdateOpenCardProvider.get(),
        navigatorProvider.get(),
        loggyProvider.get(),
        keyProvider.get(),
        alertBroadcasterProvider.get(),
        openCardUrlProvider.get(),
        pipeEventAggregatorProvider.get()
    )
}
