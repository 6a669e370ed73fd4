/*
 * Builds a HomeViewModel from twelve untyped providers, reading each one once per get and passing
 * the results in constructor order. Because every provider is Provider<*>, getAs takes its target
 * type from the constructor parameter it fills.
 */
package com.rallalia.app.home

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class HomeViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val hasNewNotificationsProvider: Provider<*>,
    private val userPreferencesProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val organizationServiceProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
    private val getOrganizationProvider: Provider<*>,
    private val userDbProvider: Provider<*>,
    private val appInfoProvider: Provider<*>,
    private val pushNotificationManagerProvider: Provider<*>,
    private val switchOrganizationBroadcasterProvider: Provider<*>,
) : Factory<HomeViewModel> {
    /**
     * Each call makes a new HomeViewModel. The getAs calls must keep the constructor's parameter
     * order, because untyped providers let the compiler accept a swapped pair.
     */
    override fun get() = HomeViewModel(viewModelScopeProvider.getAs(),
        hasNewNotificationsProvider.getAs(), userPreferencesProvider.getAs(),
        navigatorProvider.getAs(), loggyProvider.getAs(), organizationServiceProvider.getAs(),
        featureToggleProvider.getAs(), getOrganizationProvider.getAs(), userDbProvider.getAs(),
        appInfoProvider.getAs(), pushNotificationManagerProvider.getAs(),
        switchOrganizationBroadcasterProvider.getAs())
}
