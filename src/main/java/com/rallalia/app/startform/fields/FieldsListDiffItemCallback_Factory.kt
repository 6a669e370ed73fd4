/*
 * Builds a new FieldsListDiffItemCallback on each get call. InstanceHolder.INSTANCE is a single
 * shared factory for callers.
 */
package com.rallalia.app.startform.fields

import dagger.internal.Factory

class FieldsListDiffItemCallback_Factory : Factory<FieldsListDiffItemCallback> {
    override fun get() = FieldsListDiffItemCallback()
    object InstanceHolder { @JvmField val INSTANCE = FieldsListDiffItemCallback_Factory() }
}
