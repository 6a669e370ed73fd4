package com.rallalia.app.notification.push

import com.rallalia.app.auth.login.Auth0LoginService_Factory
import com.rallalia.app.domain.pushnotification.service.PushNotificationService
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.notification.devicetoken.DeviceTokenProvider
import dagger.internal.Factory
import javax.inject.Provider

class PushNotificationManagerImpl_Factory(
    @JvmField val pushNotificationServiceProvider: Auth0LoginService_Factory,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<PushNotificationManagerImpl> {
    // The device token comes from the platform's messaging service, so it is built here.
    override fun get(): PushNotificationManagerImpl =
        PushNotificationManagerImpl(
            pushNotificationServiceProvider.get() as PushNotificationService,
            DeviceTokenProvider(),
            loggyProvider.get(),
        )
}
