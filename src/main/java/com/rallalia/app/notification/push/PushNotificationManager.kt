package com.rallalia.app.notification.push

/**
 * Both operations send the current device token to the server.
 */
interface PushNotificationManager {
    /**
     * Try to retrieve the device notification token, then save it in the server.
     */
    suspend fun activatePushNotification()

    /**
     * Unregister device token from the server.
     */
    suspend fun deactivatePushNotification()
}
