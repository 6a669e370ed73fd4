package com.rallalia.app.domain.user.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new HasNewNotifications on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class HasNewNotifications_Factory(
    @JvmField val userPreferencesProvider: Provider<*>,
    @JvmField val notificationServiceProvider: Provider<*>,
) : Factory<HasNewNotifications> {
    override fun get(): HasNewNotifications = HasNewNotifications(
        userPreferencesProvider.getAs(),
        notificationServiceProvider.getAs()
    )
}
