/*
 * Dagger factory that builds a new MemberDashboardFragmentMapper on each get(); the mapper needs
 * no dependencies.
 */
package com.rallalia.app.organizations.fragment.mapper

import dagger.internal.Factory

class MemberDashboardFragmentMapper_Factory : Factory<MemberDashboardFragmentMapper> {
    override fun get(): MemberDashboardFragmentMapper = MemberDashboardFragmentMapper()
}
