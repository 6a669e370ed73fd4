/*
 * Holds the dashboard's search component beside its root view, both passed in through the
 * constructor.
 */
package com.rallalia.app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.rallalia.app.design_system.widget.search.SearchComponent

/** View binding of organization_dashboard_screen_search.xml. */
class OrganizationDashboardScreenSearchBinding(
    private val rootView: View,
    val search: SearchComponent
) : ViewBinding {
    override fun getRoot(): View = rootView
}
