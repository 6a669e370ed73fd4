/*
 * Checks DeepLinkParser against one table of paths under the app's web host: each known path shape
 * gives its link type with the id and the full URL, while an empty path, non-numeric ids or an
 * unknown suffix fall back to AppLink holding the URL.
 */
package com.rallalia.app.navigation.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {

    @Test
    fun eachFormGivesItsLinkAndAnythingElseTheAppLink() {
        val base = "https://app.rallalia.com"
        mapOf(
            "/pipes/12/cards/34" to DeepLink.OpenCardLink("34", "$base/pipes/12/cards/34"),
            "/open-cards/34" to DeepLink.OpenCardLink("34", "$base/open-cards/34"),
            "/organizations/5/requests/9" to DeepLink.RequestLink("9", "$base/organizations/5/requests/9"),
            "/pipes/7" to DeepLink.PipeLink("7", "$base/pipes/7"),
            "/public/phase/f-1" to DeepLink.PublicPhaseFormLink("$base/public/phase/f-1"),
            "" to DeepLink.AppLink(base),
            "/pipes/x/cards/y" to DeepLink.AppLink("$base/pipes/x/cards/y"),
            "/pipes/7/members" to DeepLink.AppLink("$base/pipes/7/members"),
        ).forEach { (path, link) -> assertEquals(path, link, DeepLinkParser().parseToDeepLink(Uri.parse(base + path))) }
    }
}
