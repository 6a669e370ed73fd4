/*
 * Turns the dashboard query's response data into a domain OrganizationDashboard. It chooses
 * between the member and guest fragments and leaves pipe conversion to their mappers.
 */
package com.rallalia.app.organizations.dashboard

import com.rallalia.app.domain.organization.dashboard.DashboardUser
import com.rallalia.app.domain.organization.dashboard.OrganizationDashboard
import com.rallalia.app.organizations.api.internal.FetchOrganizationDashboardQuery
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper

/**
 * A member sees "my pipes" and "other pipes"; a guest's pipes are shown as other pipes. With no
 * dashboard both lists are missing.
 */
class OrganizationDashboardMapper(
    private val memberDashboardFragmentMapper: MemberDashboardFragmentMapper,
    private val guestDashboardFragmentMapper: GuestDashboardFragmentMapper
) {
    operator fun invoke(data: FetchOrganizationDashboardQuery.Data): OrganizationDashboard {
        // A missing me gives a null user but does not stop the dashboard from being built.
        val user = data.me?.let { DashboardUser(it.id, it.name) }
        // If organization or dashboard is missing, fragments is null, so member and guest are both
        // null and the else branch runs.
        val fragments = data.organization?.dashboard?.fragments
        val member = fragments?.memberDashboardFragment
        val guest = fragments?.guestDashboardFragment
        return when {
            // The member fragment is checked first, so a guest fragment present alongside it is
            // ignored. For example, myPipes [a] with otherPipes null gives my pipes [a] and other
            // pipes null.
            member != null -> OrganizationDashboard(
                user,
                memberDashboardFragmentMapper.myPipes(member),
                memberDashboardFragmentMapper.otherPipes(member)
            )
            // The else branch also runs when a dashboard exists but neither fragment was read.
            guest != null -> OrganizationDashboard(user, null, guestDashboardFragmentMapper.pipes(guest))
            else -> OrganizationDashboard(user, null, null)
        }
    }
}
