/*
 * Builds ExternalLinkBroadcaster from the connectivity manager and the alert broadcaster. Each
 * get() resolves both providers and makes a new broadcaster, whose links reach only collectors of
 * that instance.
 */
package com.rallalia.app.navigation.broadcast.link

import com.rallalia.app.common.android.connectivity.NetworkConnectivityManager
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

class ExternalLinkBroadcaster_Factory(
    private val networkConnectivityManagerProvider: Provider<NetworkConnectivityManager>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<ExternalLinkBroadcaster> {
    override fun get(): ExternalLinkBroadcaster =
        ExternalLinkBroadcaster(networkConnectivityManagerProvider.get(), alertBroadcasterProvider.get())
}
