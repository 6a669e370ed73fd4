/*
 * Converts a GuestDashboardFragment's pipes into a domain PipeList. Each pipe passes through this
 * mapper's own InternalCompactPipeFragmentMapper.
 */
package com.rallalia.app.organizations.fragment.mapper

import com.rallalia.app.domain.organization.dashboard.PipeList
import com.rallalia.app.organizations.fragment.GuestDashboardFragment
import com.rallalia.app.shared.api.internal.fragment.InternalCompactPipeFragmentMapper

/** A guest's dashboard: the pipes whose start forms they may submit. */
class GuestDashboardFragmentMapper {

    private val compactPipeFragmentMapper = InternalCompactPipeFragmentMapper()

    /**
     * A null pipes list gives null, and an empty list gives an empty PipeList. Order is kept.
     */
    fun pipes(fragment: GuestDashboardFragment): PipeList? =
        fragment.pipes?.let { pipes -> PipeList(pipes.map { compactPipeFragmentMapper(it.fragments.compactPipeFragment) }) }
}
