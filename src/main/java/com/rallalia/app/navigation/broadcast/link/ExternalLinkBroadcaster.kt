/*
 * Connectivity is checked when a link is sent, not when it is opened. Offline links are dropped,
 * and a network-error alert (not over the button) is sent in their place.
 */
package com.rallalia.app.navigation.broadcast.link

import com.rallalia.app.common.android.connectivity.NetworkConnectivityManager
import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

// Carries links to MainEventManager, which opens them; offline, the network alert shows instead.
class ExternalLinkBroadcaster(
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val alertBroadcaster: AlertBroadcaster
) {
    /**
     * The capacity is unlimited, so trySend does not fail for lack of room. Because of
     * receiveAsFlow, each link goes to a single collector.
     */
    private val channel = Channel<ExternalLink>(Channel.UNLIMITED)
    val links = channel.receiveAsFlow()

    fun sendLink(link: ExternalLink) {
        if (networkConnectivityManager.isConnected()) channel.trySend(link)
        else alertBroadcaster.sendAlert(MessageError.NETWORK_ERROR.resource, false)
    }
}
