package com.rallalia.app.startform.event

import dagger.internal.Factory

/**
 * Builds a new FormEventAggregator on every get().
 */
class FormEventAggregator_Factory : Factory<FormEventAggregator> {
    override fun get(): FormEventAggregator = FormEventAggregator()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = FormEventAggregator_Factory()
    }
}
