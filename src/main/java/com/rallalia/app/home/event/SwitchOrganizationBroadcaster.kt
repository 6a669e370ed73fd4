package com.rallalia.app.home.event

import kotlinx.coroutines.flow.MutableSharedFlow

// Carries the id of the organization the user switched to, to the home screens.
class SwitchOrganizationBroadcaster {
    val events = MutableSharedFlow<String?>(extraBufferCapacity = 1)
}
