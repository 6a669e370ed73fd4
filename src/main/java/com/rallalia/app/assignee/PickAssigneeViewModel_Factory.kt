package com.rallalia.app.assignee

import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class PickAssigneeViewModel_Factory(
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
) : Factory<PickAssigneeViewModel> {
    override fun get() = PickAssigneeViewModel(navigatorProvider.get(),
        formEventAggregatorProvider.get())
}
