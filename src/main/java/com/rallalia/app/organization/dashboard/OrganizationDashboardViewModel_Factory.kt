/*
 * Builds an OrganizationDashboardViewModel on each get from nine untyped providers plus a
 * PipePermissionManager created inside get itself.
 */
package com.rallalia.app.organization.dashboard

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.pipe.permission.PipePermissionManager
import dagger.internal.Factory
import javax.inject.Provider

// The graph binds no PipePermissionManager, so each view model gets its own.
class OrganizationDashboardViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val orgDashboardServiceProvider: Provider<*>,
    private val getOrganizationProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val switchOrganizationBroadcasterProvider: Provider<*>,
) : Factory<OrganizationDashboardViewModel> {
    /**
     * Arguments follow the constructor's order, with the PipePermissionManager fifth, between
     * navigator and loggy; getAs infers every other slot's type, so orgDashboardServiceProvider
     * and getOrganizationProvider must stay second and third.
     */
    override fun get() = OrganizationDashboardViewModel(viewModelScopeProvider.getAs(),
        orgDashboardServiceProvider.getAs(), getOrganizationProvider.getAs(),
        navigatorProvider.getAs(), PipePermissionManager(), loggyProvider.getAs(),
        formEventAggregatorProvider.getAs(), featureToggleProvider.getAs(),
        alertBroadcasterProvider.getAs(), switchOrganizationBroadcasterProvider.getAs())
}
