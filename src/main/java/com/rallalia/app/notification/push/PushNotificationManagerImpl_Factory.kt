/*
 * Builds a PushNotificationManagerImpl from the push notification service, a DeviceTokenProvider
 * and Loggy.
 */
package com.rallalia.app.notification.push

import com.rallalia.app.domain.pushnotification.service.PushNotificationService
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.notification.devicetoken.DeviceTokenProvider
import dagger.internal.Factory
import javax.inject.Provider

class PushNotificationManagerImpl_Factory(
    private val pushNotificationServiceProvider: Provider<*>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<PushNotificationManagerImpl> {
    /**
     * DeviceTokenProvider takes no arguments and is created here directly, a new one per get call,
     * while the push service comes from an untyped provider and is cast.
     */
    override fun get(): PushNotificationManagerImpl =
        PushNotificationManagerImpl(
            pushNotificationServiceProvider.get() as PushNotificationService,
            DeviceTokenProvider(),
            loggyProvider.get(),
        )
}
