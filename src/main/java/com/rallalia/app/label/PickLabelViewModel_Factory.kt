package com.rallalia.app.label

import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

class PickLabelViewModel_Factory(
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
) : Factory<PickLabelViewModel> {
    override fun get() = PickLabelViewModel(navigatorProvider.get(),
        formEventAggregatorProvider.get())
}
