package com.rallalia.app.requests.submit

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.request.usecase.ChangeFavoriteFormStateUseCase
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.activitylifecycle.OnResumeLifecycleBroadcaster
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.SubmitRequestUiMapper
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SubmitRequestViewModelImpl on every get(). The graph binds no
 * SubmitRequestUiMapper, so each view model gets its own.
 */
internal class SubmitRequestViewModelImpl_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val requestServiceProvider: Provider<*>,
    @JvmField val favoriteFormStateUseCaseProvider: Provider<ChangeFavoriteFormStateUseCase>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>,
    @JvmField val onResumeLifecycleBroadcasterProvider: Provider<OnResumeLifecycleBroadcaster>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<SubmitRequestViewModelImpl> {
    override fun get(): SubmitRequestViewModelImpl = SubmitRequestViewModelImpl(
        viewModelScopeProvider.getAs(),
        requestServiceProvider.getAs(),
        favoriteFormStateUseCaseProvider.get(),
        SubmitRequestUiMapper(),
        navigatorProvider.get(),
        formEventAggregatorProvider.get(),
        inAppReviewBroadcasterProvider.get(),
        onResumeLifecycleBroadcasterProvider.get(),
        alertBroadcasterProvider.get(),
        featureToggleProvider.get(),
        loggyProvider.get()
    )
}
