/*
 * Signs in through the Google option of the Auth0 web flow, with the test acting as the browser.
 * The authorize address is read from the activity the app starts, the form at that address is
 * posted with SignIn.browse, and the redirect is handed back with WebAuthProvider.resume.
 */
package com.rallalia.app.auth

import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google through Auth0's web sign-in; the test is the browser. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    @Test
    fun googleOptionSignsInThroughTheBrowser() {
        SignIn.installBrowser()
        Host.launch()
        Host.click("button_login")
        // Starts the web flow; the next started activity is the one examined.
        Host.click("button_google_login")
        val page = shadowOf(Host.activity).nextStartedActivity.getParcelableExtra<Uri>(AuthenticationActivity.EXTRA_AUTHORIZE_URI)!!
        // The page must ask for the google-oauth2 connection.
        assertEquals("google-oauth2", page.getQueryParameter("connection"))
        val redirect = SignIn.browse(page, "ana@rallalia.test", "ana-pass")
        // resume returns true when a pending web sign-in takes the redirect.
        assertTrue(WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, redirect)))
        check(Host.idle { SignIn.topKey() is HomeScreenKey }) { Host.screen() }
    }
}
