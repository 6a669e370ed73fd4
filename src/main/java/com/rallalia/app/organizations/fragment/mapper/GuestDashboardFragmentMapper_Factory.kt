/*
 * Dagger factory that builds a new GuestDashboardFragmentMapper on each get(); the mapper needs no
 * dependencies.
 */
package com.rallalia.app.organizations.fragment.mapper

import dagger.internal.Factory

class GuestDashboardFragmentMapper_Factory : Factory<GuestDashboardFragmentMapper> {
    override fun get(): GuestDashboardFragmentMapper = GuestDashboardFragmentMapper()
}
