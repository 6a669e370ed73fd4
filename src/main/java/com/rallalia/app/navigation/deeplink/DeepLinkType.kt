/*
 * Marks a deep link's source, link or notification, with its logged-in analytics event.
 */
package com.rallalia.app.navigation.deeplink

import com.rallalia.app.domain.log.AnalyticsEvent

enum class DeepLinkType(val loggedInEvent: AnalyticsEvent) {
    LINK(AnalyticsEvent.LOGGED_IN_LINK_TAP),
    NOTIFICATION(AnalyticsEvent.LOGGED_IN_NOTIFICATION_TAP),
}
