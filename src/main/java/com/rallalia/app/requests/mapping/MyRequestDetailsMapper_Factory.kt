package com.rallalia.app.requests.mapping

import dagger.internal.Factory

/**
 * Builds a new MyRequestDetailsMapper on every get().
 */
class MyRequestDetailsMapper_Factory : Factory<MyRequestDetailsMapper> {
    override fun get(): MyRequestDetailsMapper = MyRequestDetailsMapper()

    // The factory holds no state, so one instance serves every graph.
    object InstanceHolder {
        @JvmField
        val INSTANCE = MyRequestDetailsMapper_Factory()
    }
}
