/*
 * Typed references for the section listing the user's own pipes: its title, its list and its
 * show-all button. There is no bind, so every view comes through the constructor.
 */
package com.rallalia.app.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.design_system.widget.button.BorderlessButton

/** View binding of organization_dashboard_screen_my_pipes.xml. */
class OrganizationDashboardScreenMyPipesBinding(
    private val rootView: View,
    val buttonShowAllMyPipes: BorderlessButton,
    val myPipes: RecyclerView,
    val textMyPipes: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
