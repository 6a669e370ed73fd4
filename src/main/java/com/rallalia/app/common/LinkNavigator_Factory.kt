package com.rallalia.app.common

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

class LinkNavigator_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val loggyProvider: Provider<Loggy>,
    private val navigatorProvider: Provider<ScreenNavigator>,
) : Factory<LinkNavigator> {
    override fun get() = LinkNavigator(viewModelScopeProvider.get(),
        externalLinkBroadcasterProvider.get(), featureToggleProvider.get(), loggyProvider.get(),
        navigatorProvider.get())
}
