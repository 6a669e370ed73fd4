/*
 * Typed references for the other-pipes section: its title, its description, its list and its
 * show-all button. Every view is passed in through the constructor.
 */
package com.rallalia.app.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.design_system.widget.button.BorderlessButton

/** View binding of organization_dashboard_screen_other_pipes.xml. */
class OrganizationDashboardScreenOtherPipesBinding(
    private val rootView: View,
    val buttonShowAllOtherPipes: BorderlessButton,
    val otherPipes: RecyclerView,
    val textOtherPipes: TextView,
    val textOtherPipesDescription: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
