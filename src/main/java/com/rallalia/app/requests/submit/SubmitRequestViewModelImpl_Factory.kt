/*
 * Dagger factory that builds a new submit request view model on each get(). Every dependency comes
 * from a provider except the list mapper.
 */
package com.rallalia.app.requests.submit

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.requests.mapping.SubmitRequestUiMapper
import dagger.internal.Factory
import javax.inject.Provider

// The graph binds no SubmitRequestUiMapper, so each view model gets its own.
internal class SubmitRequestViewModelImpl_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val requestServiceProvider: Provider<*>,
    private val favoriteFormStateUseCaseProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val inAppReviewBroadcasterProvider: Provider<*>,
    private val onResumeLifecycleBroadcasterProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<SubmitRequestViewModelImpl> {
    /**
     * The providers are untyped and their values pass through getAs, so only this argument order
     * ties each provider to its constructor parameter. The mapper goes fourth.
     */
    override fun get() = SubmitRequestViewModelImpl(viewModelScopeProvider.getAs(),
        requestServiceProvider.getAs(), favoriteFormStateUseCaseProvider.getAs(),
        SubmitRequestUiMapper(), navigatorProvider.getAs(), formEventAggregatorProvider.getAs(),
        inAppReviewBroadcasterProvider.getAs(), onResumeLifecycleBroadcasterProvider.getAs(),
        alertBroadcasterProvider.getAs(), featureToggleProvider.getAs(), loggyProvider.getAs())
}
