package com.rallalia.app.pipe.inside

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.phase.usecase.GetPipePhase
import com.rallalia.app.domain.pipe.filter.usecase.ClearAllFilters
import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class InsidePipeViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val getFilterListProvider: Provider<*>,
    private val pipePreferencesProvider: Provider<*>,
    private val getFilterSearchProvider: Provider<*>,
    private val insidePipeServiceProvider: Provider<*>,
    private val saveFilterProvider: Provider<SaveFilter>,
    private val removeFilterProvider: Provider<*>,
    private val getPipePhaseProvider: Provider<GetPipePhase>,
    private val clearAllFiltersProvider: Provider<ClearAllFilters>,
    private val cardsServiceProvider: Provider<*>,
    private val loggyProvider: Provider<Loggy>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>,
    private val organizationPreferencesProvider: Provider<*>,
) : Factory<InsidePipeViewModel> {
    override fun get() = InsidePipeViewModel(viewModelScopeProvider.get(), navigatorProvider.get(),
        getFilterListProvider.getAs(), pipePreferencesProvider.getAs(),
        getFilterSearchProvider.getAs(), insidePipeServiceProvider.getAs(),
        saveFilterProvider.get(), removeFilterProvider.getAs(), getPipePhaseProvider.get(),
        clearAllFiltersProvider.get(), cardsServiceProvider.getAs(), loggyProvider.get(),
        formEventAggregatorProvider.get(), pipeEventAggregatorProvider.get(),
        featureToggleProvider.get(), alertBroadcasterProvider.get(),
        inAppReviewBroadcasterProvider.get(), organizationPreferencesProvider.getAs())
}
