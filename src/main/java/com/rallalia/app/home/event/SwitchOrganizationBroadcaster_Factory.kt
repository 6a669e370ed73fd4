/*
 * Makes a new SwitchOrganizationBroadcaster on each get. InstanceHolder.INSTANCE holds one shared
 * factory.
 */
package com.rallalia.app.home.event

import dagger.internal.Factory

class SwitchOrganizationBroadcaster_Factory : Factory<SwitchOrganizationBroadcaster> {
    override fun get(): SwitchOrganizationBroadcaster = SwitchOrganizationBroadcaster()

    class InstanceHolder { companion object { @JvmField val INSTANCE = SwitchOrganizationBroadcaster_Factory() } }
}
