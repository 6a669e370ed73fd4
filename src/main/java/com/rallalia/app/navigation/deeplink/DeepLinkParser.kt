/*
 * Sorts an incoming Uri into a DeepLink: path patterns are registered once in a UriMatcher for any
 * host, the match code picks the variant, and the last path segment becomes the id.
 */
package com.rallalia.app.navigation.deeplink

import android.content.UriMatcher
import android.net.Uri

class DeepLinkParser {
    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    /**
     * Two patterns share OPEN_CARD_LINK; for pipes/3/cards/7 the card id is 7.
     */
    val paths = mapOf(
        "pipes/#/cards/#" to OPEN_CARD_LINK,
        "open-cards/#" to OPEN_CARD_LINK,
        "organizations/#/requests/#" to REQUEST_LINK,
        "pipes/#" to PIPE_LINK,
        "public/phase/*" to PUBLIC_PHASE_FORM_LINK,
        "/" to APP_LINK,
    )

    init {
        // Any host; '#' matches a numeric segment, '*' any text segment.
        paths.forEach { (path, code) ->
            uriMatcher.addURI("*", path, code)
        }
    }

    fun parseToDeepLink(uri: Uri): DeepLink? {
        // Unmatched uris (NO_MATCH) reach else and become AppLink, as "/" does, so null comes only
        // from a missing last segment.
        return when (uriMatcher.match(uri)) {
            OPEN_CARD_LINK -> {
                val cardId = uri.lastPathSegment ?: return null
                DeepLink.OpenCardLink(cardId, uri.toString())
            }
            PIPE_LINK -> {
                val pipeId = uri.lastPathSegment ?: return null
                DeepLink.PipeLink(pipeId, uri.toString())
            }
            REQUEST_LINK -> {
                // For organizations/5/requests/9 the id is 9; the organization id is dropped.
                val requestId = uri.lastPathSegment ?: return null
                DeepLink.RequestLink(requestId, uri.toString())
            }
            PUBLIC_PHASE_FORM_LINK -> DeepLink.PublicPhaseFormLink(uri.toString())
            else -> DeepLink.AppLink(uri.toString())
        }
    }

    companion object {
        private const val OPEN_CARD_LINK = 1
        private const val PIPE_LINK = 2
        private const val REQUEST_LINK = 3
        private const val APP_LINK = 4

        private const val PUBLIC_PHASE_FORM_LINK = 5
    }
}
