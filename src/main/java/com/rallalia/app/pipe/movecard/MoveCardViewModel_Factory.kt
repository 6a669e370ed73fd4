/*
 * Builds a new MoveCardViewModel on each get from five untyped providers, resolved through getAs()
 * in constructor order.
 */
package com.rallalia.app.pipe.movecard

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class MoveCardViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val insidePipeViewModelProvider: Provider<*>,
    private val inAppReviewBroadcasterProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
) : Factory<MoveCardViewModel> {
    /**
     * The InsidePipeViewModel comes from its provider, so whether this sheet works on the same
     * instance as the open pipe depends on that provider's scoping.
     */
    override fun get() = MoveCardViewModel(viewModelScopeProvider.getAs(),
        navigatorProvider.getAs(), insidePipeViewModelProvider.getAs(),
        inAppReviewBroadcasterProvider.getAs(), featureToggleProvider.getAs())
}
