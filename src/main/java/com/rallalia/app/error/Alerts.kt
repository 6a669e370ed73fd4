package com.rallalia.app.error

import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.domain.auth.credentials.UserCredentialsUnauthorizedException
import com.rallalia.app.domain.network.exception.CannotConnectToNetworkException
import com.rallalia.app.navigation.broadcast.alert.Alert
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The alert for a failure: no connection and an ended session have their own messages, anything
 * else shows [message].
 */
fun Throwable.toAlert(message: MessageError): Alert = when (this) {
    is CannotConnectToNetworkException -> Alert(MessageError.NETWORK_ERROR.resource)
    is UserCredentialsUnauthorizedException -> Alert(MessageError.AUTH_UNAUTHORIZED_ERROR.resource)
    else -> Alert(message.resource)
}

/** Ends the flow on a failure and shows it as an alert. */
fun <T> Flow<T>.onErrorShowMessage(
    alertBroadcaster: AlertBroadcaster,
    message: MessageError,
    overButton: Boolean
): Flow<T> = catch { alertBroadcaster.sendAlert(it.toAlert(message), overButton) }
