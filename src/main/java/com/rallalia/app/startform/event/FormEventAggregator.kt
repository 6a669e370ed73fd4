package com.rallalia.app.startform.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries form events from the forms to the screens that listen, one per activity. */
class FormEventAggregator {
    val events = MutableSharedFlow<FormEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    operator fun invoke(): Flow<FormEvent> = events
}
