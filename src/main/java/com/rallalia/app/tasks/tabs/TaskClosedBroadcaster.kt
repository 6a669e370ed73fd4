package com.rallalia.app.tasks.tabs

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells the task tabs that a task was closed elsewhere, so they reload. */
class TaskClosedBroadcaster {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
