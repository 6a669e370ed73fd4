package com.rallalia.app.lifecycle

import dagger.internal.Factory

/**
 * Builds a new scope on every get(); the graph memoizes it where one scope must be shared.
 */
class RetainedLifecycleAwareCoroutineScope_Factory : Factory<RetainedLifecycleAwareCoroutineScope> {
    override fun get(): RetainedLifecycleAwareCoroutineScope = RetainedLifecycleAwareCoroutineScope()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = RetainedLifecycleAwareCoroutineScope_Factory()
    }
}
