package com.rallalia.app.main.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands MainActivity's events to the view models that listen at the time.
 */
class EventAggregator {

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = EVENT_BUFFER)

    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun sendEvent(event: Event) {
        _events.tryEmit(event)
    }

    private companion object {
        const val EVENT_BUFFER = 16
    }
}
