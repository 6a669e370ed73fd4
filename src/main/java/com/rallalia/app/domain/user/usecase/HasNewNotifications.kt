package com.rallalia.app.domain.user.usecase

import com.rallalia.app.domain.notification.service.NotificationService
import com.rallalia.app.domain.user.preferences.UserPreferences

/** Whether the notification area has something the user has not seen yet. */
class HasNewNotifications(
    private val userPreferences: UserPreferences,
    private val notificationService: NotificationService
) {
    suspend operator fun invoke(): Boolean = notificationService.hasUnreadNotifications()
}
