/*
 * Builds a ListOrganizationsViewModel on each get from six untyped providers, one per constructor
 * parameter in the same order.
 */
package com.rallalia.app.organization.list

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class ListOrganizationsViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val organizationServiceProvider: Provider<*>,
    private val organizationPreferencesProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val switchOrganizationBroadcasterProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<ListOrganizationsViewModel> {
    /**
     * getAs takes each target type from its slot; the order is scope, organization service,
     * preferences, navigator, switch broadcaster, loggy.
     */
    override fun get() = ListOrganizationsViewModel(viewModelScopeProvider.getAs(),
        organizationServiceProvider.getAs(), organizationPreferencesProvider.getAs(),
        navigatorProvider.getAs(), switchOrganizationBroadcasterProvider.getAs(),
        loggyProvider.getAs())
}
