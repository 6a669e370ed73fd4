package com.rallalia.app.common

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new LinkNavigator on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class LinkNavigator_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
) : Factory<LinkNavigator> {
    override fun get(): LinkNavigator = LinkNavigator(
        viewModelScopeProvider.get(),
        externalLinkBroadcasterProvider.get(),
        featureToggleProvider.get(),
        loggyProvider.get(),
        navigatorProvider.get()
    )
}
