package com.rallalia.app.main.intent

import android.content.Intent
import android.os.Parcelable
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.notification.NotificationEvent
import kotlinx.parcelize.Parcelize

/**
 * What an intent that started or reached MainActivity carries: a web link (action and data), or a
 * notification's deep link and event.
 */
@Parcelize
data class IntentHandlerInfo(
    val intentTypeKey: String?,
    val action: String?,
    val data: String?,
    val deepLink: DeepLink?,
    val notificationEvent: NotificationEvent?
) : Parcelable {

    // Only web links are deep links; the auth redirects use their own scheme.
    fun webLink(): String? = data?.takeIf {
        action == Intent.ACTION_VIEW && (it.startsWith("https://") || it.startsWith("http://"))
    }

    fun hasLink(): Boolean = deepLink != null || webLink() != null
}
