/*
 * An injection factory whose get() returns a new TaskClosedBroadcaster on every call, while
 * InstanceHolder keeps one shared factory.
 */
package com.rallalia.app.tasks.tabs

import dagger.internal.Factory

class TaskClosedBroadcaster_Factory : Factory<TaskClosedBroadcaster> {
    override fun get(): TaskClosedBroadcaster = TaskClosedBroadcaster()

    class InstanceHolder { companion object { @JvmField val INSTANCE = TaskClosedBroadcaster_Factory() } }
}
