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

// The graph binds no PipePermissionManager, so each view model gets its own.
class OrganizationDashboardViewModel_Factory(
    private val viewModelScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val orgDashboardServiceProvider: Provider<*>,
    private val getOrganizationProvider: Provider<*>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val loggyProvider: Provider<Loggy>,
    private val formEventAggregatorProvider: Provider<FormEventAggregator>,
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
) : Factory<OrganizationDashboardViewModel> {
    override fun get() = OrganizationDashboardViewModel(viewModelScopeProvider.get(),
        orgDashboardServiceProvider.getAs(), getOrganizationProvider.getAs(),
        navigatorProvider.get(), PipePermissionManager(), loggyProvider.get(),
        formEventAggregatorProvider.get(), featureToggleProvider.get(),
        alertBroadcasterProvider.get(), switchOrganizationBroadcasterProvider.get())
}
