/*
 * Creates a new LogOutBroadcast on every get call, so each instance has its own request flow and
 * its own filter on the session manager.
 */
package com.rallalia.app.networking.broadcast

import com.rallalia.app.domain.auth.sessioncontrol.SessionManager
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider

class LogOutBroadcast_Factory(
    private val loggyProvider: Provider<Loggy>,
    private val sessionManagerProvider: Provider<SessionManager>,
) : Factory<LogOutBroadcast> {
    override fun get(): LogOutBroadcast = LogOutBroadcast(loggyProvider.get(), sessionManagerProvider.get())
}
