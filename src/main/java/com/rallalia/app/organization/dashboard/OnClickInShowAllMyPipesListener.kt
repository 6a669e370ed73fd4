package com.rallalia.app.organization.dashboard

import android.view.View

/**
 * Adapts a no-argument block to a View click handler. The clicked view is ignored.
 */
private class OnClickInShowAllMyPipesListener(private val block: () -> Unit) : (View) -> Unit {

    override fun invoke(it: View) {
        block.invoke()
    }

}
