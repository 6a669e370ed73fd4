/*
 * Makes a LinkNavigator on each get call from five untyped providers. Each is read with getAs and
 * passed in constructor order: scope, link broadcaster, feature toggles, logger and navigator.
 */
package com.rallalia.app.common

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class LinkNavigator_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val externalLinkBroadcasterProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
) : Factory<LinkNavigator> {
    /**
     * Nothing is cached between calls.
     */
    override fun get() = LinkNavigator(viewModelScopeProvider.getAs(),
        externalLinkBroadcasterProvider.getAs(), featureToggleProvider.getAs(),
        loggyProvider.getAs(), navigatorProvider.getAs())
}
