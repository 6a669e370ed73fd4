/*
 * Wraps a no-argument block as a View-taking function, so callers can react to taps on the
 * my-pipes show-all button without receiving the View.
 */
package com.rallalia.app.organization.dashboard

import android.view.View
import com.rallalia.app.design_system.ext.onClick

private class OnClickInShowAllMyPipesListener(private val block: () -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        block.invoke()
    }

}

fun OrganizationDashboardContentView.onClickInShowAllMyPipes(block: () -> Unit) {
    myPipesBinding.buttonShowAllMyPipes.onClick(OnClickInShowAllMyPipesListener(block))
}
