/*
 * Defines the three detail tabs as singletons of a sealed class. Each carries a title string, a
 * layout, a view type id and an optional analytics event. The adapter inflates pages from
 * layoutRes and viewType, DiffUtil keys on title, and the view model logs analyticsEvent when a
 * tab is selected.
 */
package com.rallalia.app.myrequests.details

import com.rallalia.app.R
import com.rallalia.app.domain.log.AnalyticsEvent

sealed class MyRequestDetailTabViewItem {
    abstract val title: Int
    abstract val layoutRes: Int
    /**
     * Uses a distinct resource id per tab, so the adapter can map each view type back to exactly
     * one layout.
     */
    abstract val viewType: Int
    abstract val analyticsEvent: AnalyticsEvent?

    object RequestDetails : MyRequestDetailTabViewItem() {
        override val title: Int = R.string.request_details_tab_title
        override val layoutRes: Int = R.layout.my_request_detail_start_form_view
        override val viewType: Int = R.id.myrequests_detail_start_form_view_type
        // Null here means onTabChanged sends no analytics event for this tab.
        override val analyticsEvent = null
    }

    object Updates : MyRequestDetailTabViewItem() {
        override val title: Int = R.string.request_details_updates_tab_title
        override val layoutRes: Int = R.layout.my_request_detail_updates_view
        override val viewType: Int = R.id.myrequests_detail_updates_view_type
        override val analyticsEvent = AnalyticsEvent.VIEWED_REQUEST_UPDATES_TAB
    }

    object Messages : MyRequestDetailTabViewItem() {
        override val title: Int = R.string.request_details_messages_tab_title
        override val layoutRes: Int = R.layout.my_request_detail_messages_view
        override val viewType: Int = R.id.myrequests_detail_messages_view_type
        override val analyticsEvent = AnalyticsEvent.APP_REQUEST_MESSAGES_TAB_VIEWED
    }
}
