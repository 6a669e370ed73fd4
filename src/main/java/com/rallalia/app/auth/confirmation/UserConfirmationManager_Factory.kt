/*
 * Builds a new UserConfirmationManager on each get(). The user service, logger and alert
 * broadcaster come from untyped providers, and getAs casts each one to its constructor parameter.
 */
package com.rallalia.app.auth.confirmation

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class UserConfirmationManager_Factory(
    private val internalApiUserServiceProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
) : Factory<UserConfirmationManager> {
    override fun get() = UserConfirmationManager(internalApiUserServiceProvider.getAs(),
        loggyProvider.getAs(), alertBroadcasterProvider.getAs())
}
