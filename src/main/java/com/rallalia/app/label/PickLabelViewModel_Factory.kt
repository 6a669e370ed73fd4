package com.rallalia.app.label

import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new PickLabelViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class PickLabelViewModel_Factory(
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
) : Factory<PickLabelViewModel> {
    override fun get(): PickLabelViewModel = PickLabelViewModel(navigatorProvider.get(), formEventAggregatorProvider.get())
}
