package com.rallalia.app.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of a view model, with the dispatcher its blocking work runs on.
 */
interface LifecycleAwareCoroutineScope : CoroutineScope {
    val ioDispatcher: CoroutineDispatcher
}
