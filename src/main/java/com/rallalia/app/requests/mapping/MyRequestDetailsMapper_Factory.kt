/*
 * Dagger factory giving a new MyRequestDetailsMapper per get(); InstanceHolder.INSTANCE holds one
 * shared factory.
 */
package com.rallalia.app.requests.mapping

import dagger.internal.Factory

class MyRequestDetailsMapper_Factory : Factory<MyRequestDetailsMapper> {
    override fun get() = MyRequestDetailsMapper()
    object InstanceHolder { @JvmField val INSTANCE = MyRequestDetailsMapper_Factory() }
}
