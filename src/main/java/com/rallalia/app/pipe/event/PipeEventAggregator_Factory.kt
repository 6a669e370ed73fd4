/*
 * Dagger factory that builds a new PipeEventAggregator on every get(). InstanceHolder keeps one
 * shared instance of the factory.
 */
package com.rallalia.app.pipe.event

import dagger.internal.Factory

class PipeEventAggregator_Factory : Factory<PipeEventAggregator> {
    override fun get() = PipeEventAggregator()
    object InstanceHolder { @JvmField val INSTANCE = PipeEventAggregator_Factory() }
}
