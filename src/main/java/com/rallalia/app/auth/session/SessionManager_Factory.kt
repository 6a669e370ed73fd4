/*
 * Makes a SessionManager on each get call from nine untyped providers, each read with getAs and
 * passed by position. The logger installer is resolved too, although SessionManager takes it
 * without keeping it.
 */
package com.rallalia.app.auth.session

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The provider order has to match SessionManager's parameter order exactly.
 */
class SessionManager_Factory(
    private val logOutBroadcastProvider: Provider<*>,
    private val coroutineScopeProvider: Provider<*>,
    private val apolloStoreSessionManagerProvider: Provider<*>,
    private val logOutUserProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val credentialsRepositoryProvider: Provider<*>,
    private val pushNotificationManagerProvider: Provider<*>,
    private val loggyInstallerProvider: Provider<*>,
    private val appPushNotificationManagerProvider: Provider<*>,
) : Factory<SessionManager> {
    /**
     * Each call gives a new SessionManager, which reacts to no log-out until its init runs.
     */
    override fun get() = SessionManager(logOutBroadcastProvider.getAs(),
        coroutineScopeProvider.getAs(), apolloStoreSessionManagerProvider.getAs(),
        logOutUserProvider.getAs(), navigatorProvider.getAs(),
        credentialsRepositoryProvider.getAs(), pushNotificationManagerProvider.getAs(),
        loggyInstallerProvider.getAs(), appPushNotificationManagerProvider.getAs())
}
