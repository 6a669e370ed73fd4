/*
 * Builds a new MainEventManager on each get from the alert and link broadcasters and Loggy. getAs
 * infers each type from the constructor.
 */
package com.rallalia.app.main

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class MainEventManager_Factory(
    private val alertBroadcasterProvider: Provider<*>,
    private val externalLinkBroadcasterProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<MainEventManager> {
    override fun get() = MainEventManager(alertBroadcasterProvider.getAs(),
        externalLinkBroadcasterProvider.getAs(), loggyProvider.getAs())
}
