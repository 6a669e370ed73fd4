package com.rallalia.app.main.intent

import android.net.Uri
import com.rallalia.app.main.intent.deeplink.DeepLinkHandler
import com.rallalia.app.navigation.broadcast.link.ExternalLink
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.navigation.deeplink.DeepLinkParser
import com.rallalia.app.navigation.deeplink.DeepLinkType

// Routes an intent's notification deep link or web link to its screen; a public phase form has no
// screen in the app and opens outside. True when a screen is opened.
class IntentHandler(
    private val externalLinkBroadcaster: ExternalLinkBroadcaster,
    private val deepLinkHandler: DeepLinkHandler
) {
    fun handleIntentInfo(info: IntentHandlerInfo?): Boolean {
        info?.deepLink?.let { return handleDeepLink(it, DeepLinkType.NOTIFICATION) }
        val webLink = info?.webLink() ?: return false
        val deepLink = DeepLinkParser().parseToDeepLink(Uri.parse(webLink)) ?: return false
        return handleDeepLink(deepLink, DeepLinkType.LINK)
    }

    private fun handleDeepLink(deepLink: DeepLink, type: DeepLinkType): Boolean {
        if (deepLink is DeepLink.PublicPhaseFormLink) {
            externalLinkBroadcaster.sendLink(ExternalLink.WebLink(deepLink.url))
            return false
        }
        deepLinkHandler.handleDeepLink(deepLink, type)
        return true
    }
}
