/*
 * Builds a new LabelFragmentMapper on each get call. InstanceHolder.INSTANCE is a single shared
 * factory for callers to use.
 */
package com.rallalia.app.shared.api.queries.fragment

import dagger.internal.Factory

class LabelFragmentMapper_Factory : Factory<LabelFragmentMapper> {
    override fun get(): LabelFragmentMapper = LabelFragmentMapper()

    class InstanceHolder { companion object { @JvmField val INSTANCE = LabelFragmentMapper_Factory() } }
}
