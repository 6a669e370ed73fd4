/*
 * Registers or unregisters the device push token with the server, reading the token from
 * DeviceTokenProvider on each call; both methods catch any Exception so failures never reach the
 * caller.
 */
package com.rallalia.app.notification.push

import com.rallalia.app.domain.network.exception.CannotConnectToNetworkException
import com.rallalia.app.domain.pushnotification.service.PushNotificationService
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.notification.devicetoken.DeviceTokenProvider

class PushNotificationManagerImpl(
    private val pushNotificationService: PushNotificationService,
    private val deviceTokenProvider: DeviceTokenProvider,
    private val loggy: Loggy,
) : PushNotificationManager {

    override suspend fun activatePushNotification() {
         try {
            pushNotificationService.updateDeviceToken(deviceTokenProvider.getToken())
         } catch (exception: Exception) {
             // Connectivity failures are dropped silently; any other exception is logged through
             // Loggy.
             if (exception !is CannotConnectToNetworkException) {
                 loggy.logException(exception)
             }
         }
    }

    override suspend fun deactivatePushNotification() {
        try {
            // getToken runs inside the try, so its failure is handled like a server failure.
            pushNotificationService.unregisterDeviceToken(deviceTokenProvider.getToken())
        } catch (exception: Exception) {
            if (exception !is CannotConnectToNetworkException) loggy.logException(exception)
        }
    }
}
