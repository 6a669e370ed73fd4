/*
 * Supplies AlertBroadcaster; each get() makes a new instance with its own channel.
 */
package com.rallalia.app.navigation.broadcast.alert

import dagger.internal.Factory

class AlertBroadcaster_Factory : Factory<AlertBroadcaster> {
    override fun get(): AlertBroadcaster = AlertBroadcaster()

    class InstanceHolder { companion object { @JvmField val INSTANCE = AlertBroadcaster_Factory() } }
}
