/*
 * Makes a new RetainedLifecycleAwareCoroutineScope per get. InstanceHolder.INSTANCE holds one
 * shared factory.
 */
package com.rallalia.app.lifecycle

import dagger.internal.Factory

class RetainedLifecycleAwareCoroutineScope_Factory : Factory<RetainedLifecycleAwareCoroutineScope> {
    override fun get() = RetainedLifecycleAwareCoroutineScope()
    object InstanceHolder { @JvmField val INSTANCE = RetainedLifecycleAwareCoroutineScope_Factory() }
}
