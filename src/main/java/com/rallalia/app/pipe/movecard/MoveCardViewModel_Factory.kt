package com.rallalia.app.pipe.movecard

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.inside.InsidePipeViewModel
import dagger.internal.Factory
import javax.inject.Provider

class MoveCardViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val insidePipeViewModelProvider: Provider<InsidePipeViewModel>,
    private val inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
) : Factory<MoveCardViewModel> {
    override fun get() = MoveCardViewModel(viewModelScopeProvider.get(), navigatorProvider.get(),
        insidePipeViewModelProvider.get(), inAppReviewBroadcasterProvider.get(),
        featureToggleProvider.get())
}
