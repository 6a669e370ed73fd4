package com.rallalia.app.navigation.broadcast.alert

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

// Carries alerts to MainEventManager's snackbars (overButton: the one above the bottom button);
// alerts sent while no activity collects wait for one.
class AlertBroadcaster {
    private val channel = Channel<Pair<Alert, Boolean>>(Channel.UNLIMITED)
    val alerts = channel.receiveAsFlow()

    fun sendAlert(alert: Alert, overButton: Boolean) {
        channel.trySend(alert to overButton)
    }

    fun sendAlert(message: Int, overButton: Boolean) = sendAlert(Alert(message), overButton)

    fun sendAlert(message: Int, formatArg: String, overButton: Boolean) = sendAlert(Alert(message, formatArg), overButton)
}
