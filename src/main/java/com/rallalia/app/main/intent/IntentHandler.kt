package com.rallalia.app.main.intent

import android.net.Uri
import com.rallalia.app.main.intent.deeplink.DeepLinkHandler
import com.rallalia.app.navigation.broadcast.link.ExternalLink
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.navigation.deeplink.DeepLinkParser
import com.rallalia.app.navigation.deeplink.DeepLinkType

/**
 * Routes an intent's link: a notification's deep link or a parsed web link opens its screen;
 * a public phase form has no screen in the app and opens outside.
 */
class IntentHandler(
    private val externalLinkBroadcaster: ExternalLinkBroadcaster,
    private val deepLinkHandler: DeepLinkHandler
) {

    fun handleIntentInfo(info: IntentHandlerInfo?) {
        info ?: return
        val notificationLink = info.deepLink
        if (notificationLink != null) {
            handleDeepLink(notificationLink, DeepLinkType.NOTIFICATION)
            return
        }
        val webLink = info.webLink() ?: return
        DeepLinkParser().parseToDeepLink(Uri.parse(webLink))?.let { handleDeepLink(it, DeepLinkType.LINK) }
    }

    private fun handleDeepLink(deepLink: DeepLink, type: DeepLinkType) {
        if (deepLink is DeepLink.PublicPhaseFormLink) {
            externalLinkBroadcaster.sendLink(ExternalLink.WebLink(deepLink.url))
        } else {
            deepLinkHandler.handleDeepLink(deepLink, type)
        }
    }
}
