package com.rallalia.app.home

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.user.usecase.HasNewNotifications
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new HomeViewModel on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class HomeViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val hasNewNotificationsProvider: Provider<HasNewNotifications>,
    @JvmField val userPreferencesProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val organizationServiceProvider: Provider<*>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val getOrganizationProvider: Provider<*>,
    @JvmField val userDbProvider: Provider<*>,
    @JvmField val appInfoProvider: Provider<AppInfo>,
    @JvmField val pushNotificationManagerProvider: Provider<*>,
    @JvmField val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
) : Factory<HomeViewModel> {
    override fun get(): HomeViewModel = HomeViewModel(
        viewModelScopeProvider.getAs(),
        hasNewNotificationsProvider.get(),
        userPreferencesProvider.getAs(),
        navigatorProvider.get(),
        loggyProvider.get(),
        organizationServiceProvider.getAs(),
        featureToggleProvider.get(),
        getOrganizationProvider.getAs(),
        userDbProvider.getAs(),
        appInfoProvider.get(),
        pushNotificationManagerProvider.getAs(),
        switchOrganizationBroadcasterProvider.get()
    )
}
