/*
 * Builds a new InsidePipeViewModel on every get from eighteen untyped providers, each resolved
 * through getAs() and passed by position to the constructor.
 */
package com.rallalia.app.pipe.inside

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Because every field is a Provider<*>, the compiler cannot check that a provider fits its
 * constructor parameter. The order of these fields, the constructor's parameters and the arguments
 * below must stay aligned, or a mismatch goes unnoticed at compile time.
 */
class InsidePipeViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val getFilterListProvider: Provider<*>,
    private val pipePreferencesProvider: Provider<*>,
    private val getFilterSearchProvider: Provider<*>,
    private val insidePipeServiceProvider: Provider<*>,
    private val saveFilterProvider: Provider<*>,
    private val removeFilterProvider: Provider<*>,
    private val getPipePhaseProvider: Provider<*>,
    private val clearAllFiltersProvider: Provider<*>,
    private val cardsServiceProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val pipeEventAggregatorProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val inAppReviewBroadcasterProvider: Provider<*>,
    private val organizationPreferencesProvider: Provider<*>,
) : Factory<InsidePipeViewModel> {
    /**
     * All eighteen providers are asked again on each call, so their scoping decides whether
     * dependencies are shared between view models.
     */
    override fun get() = InsidePipeViewModel(viewModelScopeProvider.getAs(),
        navigatorProvider.getAs(), getFilterListProvider.getAs(), pipePreferencesProvider.getAs(),
        getFilterSearchProvider.getAs(), insidePipeServiceProvider.getAs(),
        saveFilterProvider.getAs(), removeFilterProvider.getAs(), getPipePhaseProvider.getAs(),
        clearAllFiltersProvider.getAs(), cardsServiceProvider.getAs(), loggyProvider.getAs(),
        formEventAggregatorProvider.getAs(), pipeEventAggregatorProvider.getAs(),
        featureToggleProvider.getAs(), alertBroadcasterProvider.getAs(),
        inAppReviewBroadcasterProvider.getAs(), organizationPreferencesProvider.getAs())
}
