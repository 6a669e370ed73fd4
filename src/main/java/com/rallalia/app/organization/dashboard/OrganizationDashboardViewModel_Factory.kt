package com.rallalia.app.organization.dashboard

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.pipe.permission.PipePermissionManager
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new OrganizationDashboardViewModel on every get(). The graph binds no
 * PipePermissionManager, so each view model gets its own.
 */
class OrganizationDashboardViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val orgDashboardServiceProvider: Provider<*>,
    @JvmField val getOrganizationProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val formEventAggregatorProvider: Provider<FormEventAggregator>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
) : Factory<OrganizationDashboardViewModel> {
    override fun get(): OrganizationDashboardViewModel = OrganizationDashboardViewModel(
        viewModelScopeProvider.get(),
        orgDashboardServiceProvider.getAs(),
        getOrganizationProvider.getAs(),
        navigatorProvider.get(),
        PipePermissionManager(),
        loggyProvider.get(),
        formEventAggregatorProvider.get(),
        featureToggleProvider.get(),
        alertBroadcasterProvider.get(),
        switchOrganizationBroadcasterProvider.get()
    )
}
