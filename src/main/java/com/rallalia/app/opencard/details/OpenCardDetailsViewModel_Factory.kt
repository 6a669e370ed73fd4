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

class OpenCardDetailsViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val loggyProvider: Provider<Loggy>,
    private val keyProvider: Provider<OpenCardScreenKey>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val openCardUrlProvider: Provider<String>,
    private val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
) : Factory<OpenCardDetailsViewModel> {
    override fun get() = OpenCardDetailsViewModel(viewModelScopeProvider.getAs(),
        fetchAndUpdateOpenCardProvider.get(), navigatorProvider.get(), loggyProvider.get(),
        keyProvider.get(), alertBroadcasterProvider.get(), openCardUrlProvider.get(),
        pipeEventAggregatorProvider.get())
}
