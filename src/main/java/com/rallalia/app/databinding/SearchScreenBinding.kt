/*
 * Typed references for the search screen: its search component, the recent-searches label, the
 * suggestions list and the cancel button, all passed in through the constructor.
 */
package com.rallalia.app.databinding

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.design_system.widget.button.BorderlessButton
import com.rallalia.app.design_system.widget.search.SearchComponent

/** View binding of search_screen.xml. */
class SearchScreenBinding(
    private val rootView: CoordinatorLayout,
    val btnCancel: BorderlessButton,
    val search: SearchComponent,
    val suggestions: RecyclerView,
    val textRecent: TextView
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
