package com.rallalia.app.home.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the home screens that the user switched to another organization (its id).
 */
class SwitchOrganizationBroadcaster {

    private val _events = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    val events: SharedFlow<String?> = _events.asSharedFlow()

    fun sendSwitchOrganization(organizationId: String) {
        _events.tryEmit(organizationId)
    }
}
