package com.rallalia.app.organization.list

import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.organization.service.OrganizationService
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator

/** The organization switcher. */
class ListOrganizationsViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    organizationService: OrganizationService,
    organizationPreferences: OrganizationPreferences,
    navigator: ScreenNavigator,
    switchOrganizationBroadcaster: SwitchOrganizationBroadcaster,
    loggy: Loggy
)
