package com.rallalia.app.assignee

import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new PickAssigneeViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class PickAssigneeViewModel_Factory(
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
) : Factory<PickAssigneeViewModel> {
    override fun get(): PickAssigneeViewModel = PickAssigneeViewModel(
        navigatorProvider.get(),
        formEventAggregatorProvider.get()
    )
}
