/*
 * Defines the fixed set of open-card tabs, each a singleton object carrying its title, page
 * layout, adapter view type and analytics label.
 */
package com.rallalia.app.opencard

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.rallalia.app.R

sealed class OpenCardTabViewItem {

    @get:StringRes abstract val title: Int
    @get:LayoutRes abstract val layoutRes: Int
    /**
     * A resource id serves as the RecyclerView view type, giving each tab a distinct type that
     * OpenCardTabAdapter maps back to its layoutRes.
     */
    @get:IdRes abstract val viewType: Int
    abstract val analyticsName: String

    object History : OpenCardTabViewItem() {
        override val title: Int = R.string.text_history
        override val layoutRes: Int = R.layout.open_card_history_view
        override val viewType: Int = R.id.open_card_history_view_type
        override val analyticsName = "history"
    }

    object CurrentPhase : OpenCardTabViewItem() {
        override val title: Int = R.string.text_current_phase
        override val layoutRes: Int = R.layout.open_card_current_phase_view
        override val viewType = R.id.open_card_current_phase_view_type
        override val analyticsName = "current-phase"
    }

    companion object {
        /**
         * This list order is the page order shown by the adapter: History first, then
         * CurrentPhase.
         */
        val DEFAULT_SCREENS = listOf(
            History,
            CurrentPhase
        )
    }
}
