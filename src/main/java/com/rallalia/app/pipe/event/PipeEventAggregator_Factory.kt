package com.rallalia.app.pipe.event

import dagger.internal.Factory

/**
 * Builds a new PipeEventAggregator on every get().
 */
class PipeEventAggregator_Factory : Factory<PipeEventAggregator> {
    override fun get(): PipeEventAggregator = PipeEventAggregator()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = PipeEventAggregator_Factory()
    }
}
