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

/**
 * Builds a new InsidePipeViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class InsidePipeViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val getFilterListProvider: Provider<*>,
    @JvmField val pipePreferencesProvider: Provider<*>,
    @JvmField val getFilterSearchProvider: Provider<*>,
    @JvmField val insidePipeServiceProvider: Provider<*>,
    @JvmField val saveFilterProvider: Provider<SaveFilter>,
    @JvmField val removeFilterProvider: Provider<*>,
    @JvmField val getPipePhaseProvider: Provider<GetPipePhase>,
    @JvmField val clearAllFiltersProvider: Provider<ClearAllFilters>,
    @JvmField val cardsServiceProvider: Provider<*>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val pipeEventAggregatorProvider: Provider<PipeEventAggregator>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>,
    @JvmField val organizationPreferencesProvider: Provider<*>,
) : Factory<InsidePipeViewModel> {
    override fun get(): InsidePipeViewModel = InsidePipeViewModel(
        viewModelScopeProvider.get(),
        navigatorProvider.get(),
        getFilterListProvider.getAs(),
        pipePreferencesProvider.getAs(),
        getFilterSearchProvider.getAs(),
        insidePipeServiceProvider.getAs(),
        saveFilterProvider.get(),
        removeFilterProvider.getAs(),
        getPipePhaseProvider.get(),
        clearAllFiltersProvider.get(),
        cardsServiceProvider.getAs(),
        loggyProvider.get(),
        formEventAggregatorProvider.get(),
        pipeEventAggregatorProvider.get(),
        featureToggleProvider.get(),
        alertBroadcasterProvider.get(),
        inAppReviewBroadcasterProvider.get(),
        organizationPreferencesProvider.getAs()
    )
}
