/*
 * Checks how view intents and the deep_link_key extra are routed. Signed in, a request link given
 * at launch opens its details, and a DeepLink extra delivered as a new intent opens the card with
 * Home below it, so back returns to Home. Signed out, a web link leads to Welcome and a mailto
 * link leaves the normal start. After sign-in, an unknown path stays on Home and a public form
 * link is handed to another activity exactly once.
 */
package com.rallalia.app.main.intent

import android.content.Intent
import android.net.Uri
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.relaunch
import com.rallalia.app.main.signIn
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.testing.Host
import com.rallalia.app.welcome.WelcomeScreenKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun launchLinkAndNotificationIntentOpenTheirScreensAboveHome() {
        signIn()
        relaunch(link("https://app.rallalia.com/organizations/301/requests/601"))
        awaitTop(MyRequestCardDetailsScreenKey::class.java)
        Host.await("Laptop does not start")
        // newIntent delivers to the running activity instead of relaunching it.
        Host.controller.newIntent(Intent().putExtra("deep_link_key", DeepLink.OpenCardLink("602", "https://x/open-cards/602")))
        awaitTop(OpenCardScreenKey::class.java)
        Host.back()
        awaitTop(HomeScreenKey::class.java)
    }

    @Test
    fun signedOutOtherSchemesUnknownAndExternalLinks() {
        // Signed out a link opens Welcome; a non-web link leaves the splash to start as usual.
        Host.launch(link("https://app.rallalia.com/pipes/401/cards/601"))
        awaitTop(WelcomeScreenKey::class.java)
        Host.launch(link("mailto:ana@rallalia.test"))
        awaitTop(WelcomeScreenKey::class.java)
        signIn()
        Host.link("https://app.rallalia.com/pipes/401/cards/601")
        awaitTop(OpenCardScreenKey::class.java)
        Host.link("https://app.rallalia.com/no/such/page")
        awaitTop(HomeScreenKey::class.java)
        val form = "https://app.rallalia.com/public/phase/abc"
        Host.link(form)
        Host.idle(500)
        assertEquals(form, shadowOf(Host.activity).nextStartedActivity?.dataString)
        // The second read is null, so the form link started exactly one activity.
        assertNull(shadowOf(Host.activity).nextStartedActivity)
        awaitTop(HomeScreenKey::class.java)
    }
}
