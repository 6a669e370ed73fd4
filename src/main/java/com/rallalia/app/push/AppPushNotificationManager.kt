package com.rallalia.app.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.rallalia.app.auth.crypto.AndroidVersionProvider

/** The app's notifications in the system tray. */
class AppPushNotificationManager(
    private val context: Context,
    private val androidVersionProvider: AndroidVersionProvider
) {
    /** Removes every notification the app shows, e.g. when the user signs out. */
    fun clearNotifications() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
