package com.rallalia.app.domain.pushnotification.service

/** Registers this device's push token with the server, so it sends the user's notifications here. */
interface PushNotificationService {
    suspend fun updateDeviceToken(token: String)
    suspend fun unregisterDeviceToken(token: String)
}
