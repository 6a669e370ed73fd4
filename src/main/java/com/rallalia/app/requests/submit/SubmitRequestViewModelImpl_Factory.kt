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

// The graph binds no SubmitRequestUiMapper, so each view model gets its own.
internal class SubmitRequestViewModelImpl_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val requestServiceProvider: Provider<*>,
    private val favoriteFormStateUseCaseProvider: Provider<ChangeFavoriteFormStateUseCase>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>,
    private val onResumeLifecycleBroadcasterProvider: Provider<OnResumeLifecycleBroadcaster>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<SubmitRequestViewModelImpl> {
    override fun get() = SubmitRequestViewModelImpl(viewModelScopeProvider.getAs(),
        requestServiceProvider.getAs(), favoriteFormStateUseCaseProvider.get(),
        SubmitRequestUiMapper(), navigatorProvider.get(), formEventAggregatorProvider.get(),
        inAppReviewBroadcasterProvider.get(), onResumeLifecycleBroadcasterProvider.get(),
        alertBroadcasterProvider.get(), featureToggleProvider.get(), loggyProvider.get())
}
