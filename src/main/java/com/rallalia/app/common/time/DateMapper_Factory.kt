/*
 * Makes a new DateMapper per get call; InstanceHolder keeps one shared factory.
 */
package com.rallalia.app.common.time

import dagger.internal.Factory

class DateMapper_Factory : Factory<DateMapper> {
    override fun get(): DateMapper = DateMapper()

    class InstanceHolder { companion object { @JvmField val INSTANCE = DateMapper_Factory() } }
}
