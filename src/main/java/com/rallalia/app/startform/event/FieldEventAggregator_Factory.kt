package com.rallalia.app.startform.event

import dagger.internal.Factory

/**
 * Builds a new FieldEventAggregator on every get().
 */
class FieldEventAggregator_Factory : Factory<FieldEventAggregator> {
    override fun get(): FieldEventAggregator = FieldEventAggregator()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = FieldEventAggregator_Factory()
    }
}
