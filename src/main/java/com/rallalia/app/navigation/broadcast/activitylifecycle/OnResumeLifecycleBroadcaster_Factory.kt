/*
 * Supplies OnResumeLifecycleBroadcaster; each get() makes a new instance with its own channel.
 */
package com.rallalia.app.navigation.broadcast.activitylifecycle

import dagger.internal.Factory

class OnResumeLifecycleBroadcaster_Factory : Factory<OnResumeLifecycleBroadcaster> {
    override fun get(): OnResumeLifecycleBroadcaster = OnResumeLifecycleBroadcaster()

    /**
     * A single shared factory, which needs no dependencies.
     */
    class InstanceHolder { companion object { @JvmField val INSTANCE = OnResumeLifecycleBroadcaster_Factory() } }
}
