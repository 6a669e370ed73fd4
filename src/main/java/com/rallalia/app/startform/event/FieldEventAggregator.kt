package com.rallalia.app.startform.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries field events from the field views to the form view models. */
class FieldEventAggregator {
    private val events = MutableSharedFlow<FieldEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun sendEvent(event: FieldEvent) {
        events.tryEmit(event)
    }

    operator fun invoke(): Flow<FieldEvent> = events
}
