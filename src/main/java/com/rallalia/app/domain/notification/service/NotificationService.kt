/*
 * Notification operations: page loading by cursor, an unread check and marking one notification
 * viewed.
 */
package com.rallalia.app.domain.notification.service

import com.rallalia.app.domain.notification.NotificationList

interface NotificationService {
    suspend fun getNotificationList(cursorId: Int, cursorType: String?): NotificationList
    suspend fun hasUnreadNotifications(): Boolean
    suspend fun markAsViewed(notificationId: String)
}
