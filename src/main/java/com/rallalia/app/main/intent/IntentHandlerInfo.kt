package com.rallalia.app.main.intent

import android.content.Intent
import android.os.Parcelable
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.notification.NotificationEvent
import kotlinx.parcelize.Parcelize

// What an intent that reached MainActivity carries: a web link, or a notification's deep link.
@Parcelize
data class IntentHandlerInfo(
    val intentTypeKey: String?,
    val action: String?,
    val data: String?,
    val deepLink: DeepLink?,
    val notificationEvent: NotificationEvent?
) : Parcelable {
    // Only web links are deep links; the auth redirects have their own scheme.
    fun webLink(): String? = data?.takeIf { action == Intent.ACTION_VIEW && it.matches(Regex("https?://.*")) }
}
