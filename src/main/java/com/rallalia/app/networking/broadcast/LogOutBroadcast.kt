package com.rallalia.app.networking.broadcast

import com.rallalia.app.domain.auth.sessioncontrol.SessionManager
import com.rallalia.app.loggy.Loggy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/** Asks for the session to end; requests met once it is closed are dropped, so a burst of refusals ends it once. */
class LogOutBroadcast(private val loggy: Loggy, private val sessionManager: SessionManager) {
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    val logOuts = requests.filter { sessionManager.hasOpenSession() }

    fun sendLogOut(cause: Throwable) {
        loggy.logException(cause)
        requests.tryEmit(Unit)
    }
}
