package com.rallalia.app.pipe.movecard

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.inside.InsidePipeViewModel
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new MoveCardViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class MoveCardViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val insidePipeViewModelProvider: Provider<InsidePipeViewModel>,
    @JvmField val inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
) : Factory<MoveCardViewModel> {
    override fun get(): MoveCardViewModel = MoveCardViewModel(
        viewModelScopeProvider.get(),
        navigatorProvider.get(),
        insidePipeViewModelProvider.get(),
        inAppReviewBroadcasterProvider.get(),
        featureToggleProvider.get()
    )
}
