package com.rallalia.app.startform.fields

import dagger.internal.Factory

/**
 * Builds a new FieldsListDiffItemCallback on every get().
 */
class FieldsListDiffItemCallback_Factory : Factory<FieldsListDiffItemCallback> {
    override fun get(): FieldsListDiffItemCallback = FieldsListDiffItemCallback()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = FieldsListDiffItemCallback_Factory()
    }
}
