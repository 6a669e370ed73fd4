package com.rallalia.app.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// A view model's scope, with the dispatcher for its blocking work.
interface LifecycleAwareCoroutineScope : CoroutineScope {
    val ioDispatcher: CoroutineDispatcher
}
