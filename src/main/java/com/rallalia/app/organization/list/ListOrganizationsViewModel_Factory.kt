package com.rallalia.app.organization.list

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ListOrganizationsViewModel on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class ListOrganizationsViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val organizationServiceProvider: Provider<*>,
    @JvmField val organizationPreferencesProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<ListOrganizationsViewModel> {
    override fun get(): ListOrganizationsViewModel = ListOrganizationsViewModel(
        viewModelScopeProvider.get(),
        organizationServiceProvider.getAs(),
        organizationPreferencesProvider.getAs(),
        navigatorProvider.get(),
        switchOrganizationBroadcasterProvider.get(),
        loggyProvider.get()
    )
}
