/*
 * Typed references for the organization dashboard: its content view, its error ViewStub and its
 * swipe-to-refresh layout, found under an OrganizationDashboardScreenView root.
 */
package com.rallalia.app.databinding

import android.view.View
import android.view.ViewStub
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R
import com.rallalia.app.organization.dashboard.OrganizationDashboardContentView
import com.rallalia.app.organization.dashboard.OrganizationDashboardScreenView

/** View binding of organization_dashboard_screen.xml. */
class OrganizationDashboardScreenBinding(
    private val rootView: OrganizationDashboardScreenView,
    val dashboard: OrganizationDashboardContentView,
    val errorStub: ViewStub,
    val refreshLayout: SwipeRefreshLayout
) : ViewBinding {
    override fun getRoot(): OrganizationDashboardScreenView = rootView

    companion object {
        /**
         * bind throws ClassCastException when the root has another type, and NullPointerException
         * naming the id when any of the three children is missing.
         */
        fun bind(view: View) = OrganizationDashboardScreenBinding(
            view as OrganizationDashboardScreenView,
            view.requireChild(R.id.dashboard),
            view.requireChild(R.id.error_stub),
            view.requireChild(R.id.refresh_layout)
        )
    }
}
