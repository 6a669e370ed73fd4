package com.rallalia.app.navigation.broadcast.alert

import androidx.annotation.StringRes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries alerts from anywhere in the app to the snackbars MainEventManager shows. overButton
 * shows the alert in the snackbar that sits above the screen's bottom button. Alerts sent while
 * no activity collects are kept until one does.
 */
class AlertBroadcaster {

    private val alertChannel = Channel<Pair<Alert, Boolean>>(Channel.UNLIMITED)

    val alerts: Flow<Pair<Alert, Boolean>> = alertChannel.receiveAsFlow()

    fun sendAlert(alert: Alert, overButton: Boolean) {
        alertChannel.trySend(alert to overButton)
    }

    fun sendAlert(@StringRes message: Int, overButton: Boolean) {
        sendAlert(Alert(message), overButton)
    }

    fun sendAlert(@StringRes message: Int, formatArg: String, overButton: Boolean) {
        sendAlert(Alert(message, formatArg), overButton)
    }
}
