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

class HomeViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val hasNewNotificationsProvider: Provider<HasNewNotifications>,
    private val userPreferencesProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val loggyProvider: Provider<Loggy>,
    private val organizationServiceProvider: Provider<*>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val getOrganizationProvider: Provider<*>,
    private val userDbProvider: Provider<*>,
    private val appInfoProvider: Provider<AppInfo>,
    private val pushNotificationManagerProvider: Provider<*>,
    private val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
) : Factory<HomeViewModel> {
    override fun get() = HomeViewModel(viewModelScopeProvider.getAs(),
        hasNewNotificationsProvider.get(), userPreferencesProvider.getAs(), navigatorProvider.get(),
        loggyProvider.get(), organizationServiceProvider.getAs(), featureToggleProvider.get(),
        getOrganizationProvider.getAs(), userDbProvider.getAs(), appInfoProvider.get(),
        pushNotificationManagerProvider.getAs(), switchOrganizationBroadcasterProvider.get())
}
