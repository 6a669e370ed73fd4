package com.rallalia.app.auth.confirmation

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import dagger.internal.Factory
import javax.inject.Provider

class UserConfirmationManager_Factory(
    private val internalApiUserServiceProvider: Provider<*>,
    private val loggyProvider: Provider<Loggy>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
) : Factory<UserConfirmationManager> {
    override fun get() = UserConfirmationManager(internalApiUserServiceProvider.getAs(),
        loggyProvider.get(), alertBroadcasterProvider.get())
}
