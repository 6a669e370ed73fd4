/*
 * Waits 50 ms, then covers the my-pipes list with skeleton_pipe_card placeholders in a gray shade
 * and passes the view's real adapter as mActualAdapter. As a suspend function, it stops without
 * applying anything if its job is cancelled during the delay.
 */
package com.rallalia.app.organization.dashboard

import com.rallalia.app.R
import com.rallalia.app.databinding.OrganizationDashboardScreenMyPipesBinding
import com.rallalia.app.design_system.animator.applySkeleton

import kotlinx.coroutines.delay

suspend fun showMyPipesSkeleton(
    binding: OrganizationDashboardScreenMyPipesBinding,
    view: OrganizationDashboardContentView
) {
    delay(50L)

    binding.myPipes.applySkeleton {
        mItemResID = R.layout.skeleton_pipe_card
        color(R.color.default_color_gray_shade_200)
        mActualAdapter = view.myPipesAdapter
    }
}
