/*
 * Builds an AppPushNotificationManager on each get. The Context comes from an untyped provider
 * cast to Context, while the AndroidVersionProvider is one fixed instance shared by every manager
 * this factory creates.
 */
package com.rallalia.app.push.injection

import android.content.Context
import com.rallalia.app.auth.crypto.AndroidVersionProvider
import com.rallalia.app.push.AppPushNotificationManager
import dagger.internal.Factory
import javax.inject.Provider

class AppPushNotificationModule_ProvideAppPushNotificationManagerFactory(
    private val androidVersionProvider: AndroidVersionProvider,
    private val contextProvider: Provider<*>,
) : Factory<AppPushNotificationManager> {
    override fun get(): AppPushNotificationManager = AppPushNotificationManager(contextProvider.get() as Context, androidVersionProvider)
}
