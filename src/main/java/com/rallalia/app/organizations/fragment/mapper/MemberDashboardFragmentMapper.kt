/*
 * Converts the two pipe lists of a MemberDashboardFragment into domain PipeLists. Every entry of
 * both lists goes through the same InternalCompactPipeFragmentMapper instance.
 */
package com.rallalia.app.organizations.fragment.mapper

import com.rallalia.app.domain.organization.dashboard.PipeList
import com.rallalia.app.organizations.fragment.MemberDashboardFragment
import com.rallalia.app.shared.api.internal.fragment.InternalCompactPipeFragmentMapper

/** A member's dashboard: the pipes they work in and the other pipes of the organization. */
class MemberDashboardFragmentMapper {

    private val compactPipeFragmentMapper = InternalCompactPipeFragmentMapper()

    /**
     * A null myPipes gives null, and an empty list gives an empty PipeList. Order is kept.
     */
    fun myPipes(fragment: MemberDashboardFragment): PipeList? =
        fragment.myPipes?.let { pipes -> PipeList(pipes.map { compactPipeFragmentMapper(it.fragments.compactPipeFragment) }) }

    /**
     * otherPipes is handled independently of myPipes, so either list can be null on its own.
     */
    fun otherPipes(fragment: MemberDashboardFragment): PipeList? =
        fragment.otherPipes?.let { pipes -> PipeList(pipes.map { compactPipeFragmentMapper(it.fragments.compactPipeFragment) }) }
}
