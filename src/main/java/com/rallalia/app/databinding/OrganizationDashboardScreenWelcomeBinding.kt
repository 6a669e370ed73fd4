/*
 * Holds the dashboard's welcome text beside its root view, both passed in through the constructor.
 */
package com.rallalia.app.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of organization_dashboard_screen_welcome.xml. */
class OrganizationDashboardScreenWelcomeBinding(
    private val rootView: View,
    val textWelcome: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
