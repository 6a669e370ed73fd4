package com.rallalia.app.navigation.broadcast.link

// A link opened outside the app.
sealed class ExternalLink {
    abstract val url: String

    data class WebLink(override val url: String) : ExternalLink()
}
