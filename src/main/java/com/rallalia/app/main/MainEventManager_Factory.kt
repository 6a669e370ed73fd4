package com.rallalia.app.main

import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new MainEventManager on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class MainEventManager_Factory(
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<MainEventManager> {
    override fun get(): MainEventManager = MainEventManager(
        alertBroadcasterProvider.get(),
        externalLinkBroadcasterProvider.get(),
        loggyProvider.get()
    )
}
