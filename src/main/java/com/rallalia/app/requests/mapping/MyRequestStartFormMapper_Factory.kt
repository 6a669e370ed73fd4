/*
 * Dagger factory that builds a new mapper on each get(); InstanceHolder keeps one shared factory.
 */
package com.rallalia.app.requests.mapping

import dagger.internal.Factory

class MyRequestStartFormMapper_Factory : Factory<MyRequestStartFormMapper> {
    override fun get() = MyRequestStartFormMapper()
    object InstanceHolder { @JvmField val INSTANCE = MyRequestStartFormMapper_Factory() }
}
