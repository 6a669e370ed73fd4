/*
 * Makes a new EventAggregator per get. InstanceHolder keeps one shared factory instance.
 */
package com.rallalia.app.main.event

import dagger.internal.Factory

class EventAggregator_Factory : Factory<EventAggregator> {
    override fun get(): EventAggregator = EventAggregator()

    class InstanceHolder { companion object { @JvmField val INSTANCE = EventAggregator_Factory() } }
}
