/*
 * Builds a new FieldEventAggregator on each get call. InstanceHolder.INSTANCE is a single shared
 * factory.
 */
package com.rallalia.app.startform.event

import dagger.internal.Factory

class FieldEventAggregator_Factory : Factory<FieldEventAggregator> {
    override fun get() = FieldEventAggregator()
    object InstanceHolder { @JvmField val INSTANCE = FieldEventAggregator_Factory() }
}
