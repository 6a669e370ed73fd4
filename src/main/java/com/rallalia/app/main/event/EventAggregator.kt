package com.rallalia.app.main.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Hands MainActivity's events to the view models that listen at the time.
class EventAggregator {
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val events = _events.asSharedFlow()

    fun sendEvent(event: Event) {
        _events.tryEmit(event)
    }
}
