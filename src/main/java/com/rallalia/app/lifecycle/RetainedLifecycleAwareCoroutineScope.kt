/*
 * Gives a coroutine scope that runs on the main thread without redispatching, with Dispatchers.IO
 * available for blocking work. The supervisor job keeps one child's failure from cancelling its
 * siblings or the scope.
 */
package com.rallalia.app.lifecycle

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RetainedLifecycleAwareCoroutineScope : LifecycleAwareCoroutineScope {

    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // Uncaught failures of child coroutines are ignored.
    override val coroutineContext: CoroutineContext = SupervisorJob() +
        Dispatchers.Main.immediate +
        CoroutineExceptionHandler { _, _ -> }
}
