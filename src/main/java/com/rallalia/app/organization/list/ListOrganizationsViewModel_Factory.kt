package com.rallalia.app.organization.list

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import dagger.internal.Factory
import javax.inject.Provider

class ListOrganizationsViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val organizationServiceProvider: Provider<*>,
    private val organizationPreferencesProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<ListOrganizationsViewModel> {
    override fun get() = ListOrganizationsViewModel(viewModelScopeProvider.get(),
        organizationServiceProvider.getAs(), organizationPreferencesProvider.getAs(),
        navigatorProvider.get(), switchOrganizationBroadcasterProvider.get(), loggyProvider.get())
}
