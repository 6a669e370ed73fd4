/*
 * Builds a new FormEventAggregator on each get call. InstanceHolder.INSTANCE is a single shared
 * factory.
 */
package com.rallalia.app.startform.event

import dagger.internal.Factory

class FormEventAggregator_Factory : Factory<FormEventAggregator> {
    override fun get() = FormEventAggregator()
    object InstanceHolder { @JvmField val INSTANCE = FormEventAggregator_Factory() }
}
