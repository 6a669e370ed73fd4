package com.rallalia.app.requests.mapping

import dagger.internal.Factory

/**
 * Builds a new MyRequestStartFormMapper on every get().
 */
class MyRequestStartFormMapper_Factory : Factory<MyRequestStartFormMapper> {
    override fun get(): MyRequestStartFormMapper = MyRequestStartFormMapper()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = MyRequestStartFormMapper_Factory()
    }
}
