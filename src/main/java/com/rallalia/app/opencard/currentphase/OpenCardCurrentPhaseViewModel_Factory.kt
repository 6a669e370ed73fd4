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

class OpenCardCurrentPhaseViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val getLanguageProvider: Provider<*>,
    private val keyProvider: Provider<OpenCardScreenKey>,
    private val fetchAndUpdateOpenCardProvider: Provider<FetchAndUpdateOpenCard>,
    private val fieldsBehaviorViewModelProvider: Provider<FieldsBehaviorViewModel>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val conditionalFieldsServiceProvider: Provider<*>,
    private val fieldEventAggregatorProvider: Provider<FieldEventAggregator>,
) : Factory<OpenCardCurrentPhaseViewModel> {
    override fun get() = OpenCardCurrentPhaseViewModel(viewModelScopeProvider.getAs(),
        getLanguageProvider.getAs(), keyProvider.get(), fetchAndUpdateOpenCardProvider.get(),
        fieldsBehaviorViewModelProvider.get(), navigatorProvider.get(),
        alertBroadcasterProvider.get(), conditionalFieldsServiceProvider.getAs(),
        fieldEventAggregatorProvider.get())
}
