package com.rallalia.app.main

import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

class MainEventManager_Factory(
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<MainEventManager> {
    override fun get() = MainEventManager(alertBroadcasterProvider.get(),
        externalLinkBroadcasterProvider.get(), loggyProvider.get())
}
