/*
 * Builds a new HasNewNotifications on each get(), with the user preferences first and the
 * notification service second, matching the constructor's order.
 */
package com.rallalia.app.domain.user.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class HasNewNotifications_Factory(
    private val userPreferencesProvider: Provider<*>,
    private val notificationServiceProvider: Provider<*>,
) : Factory<HasNewNotifications> {
    override fun get() = HasNewNotifications(userPreferencesProvider.getAs(),
        notificationServiceProvider.getAs())
}
