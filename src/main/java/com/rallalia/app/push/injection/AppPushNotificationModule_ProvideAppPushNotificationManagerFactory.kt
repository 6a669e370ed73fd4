package com.rallalia.app.push.injection

import android.content.Context
import com.rallalia.app.auth.crypto.AndroidVersionProvider
import com.rallalia.app.pipe.preferences.UserPipePreferences_Factory
import com.rallalia.app.push.AppPushNotificationManager
import dagger.internal.Factory

class AppPushNotificationModule_ProvideAppPushNotificationManagerFactory(
    @JvmField val androidVersionProvider: AndroidVersionProvider,
    @JvmField val contextProvider: UserPipePreferences_Factory,
) : Factory<AppPushNotificationManager> {
    // The manager needs the app Context and the Android version to handle notification channels
    // and the notification permission.
    override fun get(): AppPushNotificationManager =
        AppPushNotificationManager(contextProvider.get() as Context, androidVersionProvider)
}
