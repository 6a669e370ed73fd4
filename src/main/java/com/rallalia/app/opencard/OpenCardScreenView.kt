/*
 * After inflation, fills the pager with the default open-card tabs and links the tab strip to it,
 * titling each tab from the same list.
 */
package com.rallalia.app.opencard

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rallalia.app.R
import com.rallalia.app.navigation.sheet.SheetCoordinatorLayout

/**
 * The open card sheet: its tabs (history, current phase) in a pager.
 */
class OpenCardScreenView(context: Context, attrs: AttributeSet?) : SheetCoordinatorLayout(context, attrs) {

    override val isFullScreen: Boolean
        get() = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        val pager = findViewById<ViewPager2>(R.id.pager)
        val tabAdapter = OpenCardTabAdapter()
        pager.adapter = tabAdapter
        tabAdapter.submitList(OpenCardTabViewItem.DEFAULT_SCREENS)
        // Tab titles come by position from the same DEFAULT_SCREENS given to the adapter; attach
        // needs the pager's adapter already set, as above, or it throws.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), pager) { tab, position ->
            tab.setText(OpenCardTabViewItem.DEFAULT_SCREENS[position].title)
        }.attach()
    }
}
