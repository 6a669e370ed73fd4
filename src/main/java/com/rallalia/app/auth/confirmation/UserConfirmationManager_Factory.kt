package com.rallalia.app.auth.confirmation

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new UserConfirmationManager on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class UserConfirmationManager_Factory(
    @JvmField val internalApiUserServiceProvider: Provider<*>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<UserConfirmationManager> {
    override fun get(): UserConfirmationManager = UserConfirmationManager(
        internalApiUserServiceProvider.getAs(),
        loggyProvider.get(),
        alertBroadcasterProvider.get()
    )
}
