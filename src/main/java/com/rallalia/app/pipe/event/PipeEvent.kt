package com.rallalia.app.pipe.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

sealed class PipeEvent {
    /** The search or filter words of the pipe changed, so its cards are filtered again. */
    object PickedFilters : PipeEvent()
}

/** Carries pipe events to the pipe screen, one per activity. */
class PipeEventAggregator {
    val events = MutableSharedFlow<PipeEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
