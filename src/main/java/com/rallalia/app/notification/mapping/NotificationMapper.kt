/*
 * Converts domain notifications into UI models, skipping any whose event NotificationEvent.from
 * maps to null; the sequence overload applies the single-item mapping lazily.
 */
package com.rallalia.app.notification.mapping

import com.rallalia.app.domain.notification.Notification
import com.rallalia.app.notification.NotificationEvent
import com.rallalia.app.notification.NotificationUiModel

class NotificationMapper : (Notification) -> NotificationUiModel? {
    override fun invoke(notification: Notification): NotificationUiModel? {
        // This null return is what lets the sequence overload drop unsupported events.
        val event = NotificationEvent.from(notification.event) ?: return null

        return NotificationUiModel(
            id = notification.id,
            type = notification.type,
            sender = notification.sender,
            createdAt = notification.createdAt,
            link = notification.link,
            event = event,
            viewed = notification.viewed,
            cardTitle = notification.referenceTitle,
            resourceTitle = notification.resourceTitle,
        )
    }

    operator fun invoke(notifications: Sequence<Notification>): Sequence<NotificationUiModel> {
        return notifications.mapNotNull { invoke(it) }
    }
}
