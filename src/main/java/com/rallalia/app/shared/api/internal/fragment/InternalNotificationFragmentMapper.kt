/*
 * Turns the GraphQL notification fragment into the app's Notification model.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.domain.notification.Notification

/** Maps a notification; its time is shown in the device's zone, missing texts become empty. */
class InternalNotificationFragmentMapper(
    private val dateMapper: DateMapper
) {
    /**
     * createdAt is converted to a Date and back to a ZonedDateTime through DateMapper. The id,
     * type, event and viewed flag are copied unchanged.
     */
    operator fun invoke(fragment: NotificationFragment): Notification = Notification(
        id = fragment.id,
        type = fragment.type,
        sender = fragment.sender.orEmpty(),
        createdAt = DateMapper.transformDateToZonedDateTime(DateMapper.transformZonedDateTimeToDate(fragment.createdAt)),
        link = fragment.link.orEmpty(),
        event = fragment.event,
        viewed = fragment.viewed,
        referenceTitle = fragment.referenceTitle.orEmpty(),
        resourceTitle = fragment.resourceTitle.orEmpty()
    )
}
