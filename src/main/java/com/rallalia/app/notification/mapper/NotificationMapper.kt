/*
 * Turns a possibly null notifications query response into a domain NotificationList via the
 * injected notification and page-info fragment mappers.
 */
package com.rallalia.app.notification.mapper

import com.rallalia.app.domain.notification.NotificationList
import com.rallalia.app.notification.api.internal.FetchNotificationsQuery
import com.rallalia.app.shared.api.internal.fragment.InternalNotificationFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper

class NotificationMapper internal constructor(
    private val notificationFragmentMapper: InternalNotificationFragmentMapper,
    private val pageInfoFragmentMapper: InternalPageInfoFragmentMapper,
) {
    fun mapResponseToNotifications(data: FetchNotificationsQuery.Data?): NotificationList {
        // A null response or notifications field yields an empty list with null page info.
        val notificationData = data?.notifications ?: return NotificationList(emptySequence(), null)
        val notifications = (notificationData.edges ?: emptyList())
            .asSequence()
            .mapNotNull { edge ->
                edge?.node?.fragments?.notificationFragment?.let(notificationFragmentMapper::invoke)
            }
        val pageInfo = pageInfoFragmentMapper(notificationData.pageInfo.fragments.pageInfoFragment)

        return NotificationList(notifications, pageInfo)
    }
}
