/*
 * Checks the Welcome screen in both states of the app-auth flag. With the flag off, the screen
 * offers sign-up and the e-mail login screen, and the SSO button is absent. With it on, the
 * sign-up button is gone, the SSO button opens the SSO screen, and login starts AppAuth against
 * the configured authorization endpoint.
 */
package com.rallalia.app.auth

import android.content.Intent
import com.rallalia.app.auth.login.LoginScreenKey
import com.rallalia.app.auth.sso.SSOScreenKey
import com.rallalia.app.testing.Host
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Welcome screen, with the SHOW_APP_AUTH flag off and on. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @After
    fun flags() {
        // appAuthOn in the second test leaves a system property behind, so it is cleared after
        // every test.
        System.clearProperty("rallalia.flags")
    }

    @Test
    fun guidesSignUpAndLoginWithAppAuthOff() {
        Host.launch()
        Host.await("Organize your work")
        // The button ids starting with button_login_st must not appear while the flag is off.
        assertFalse(Host.screen().any { it.startsWith("button_login_st") })
        Host.click("button_sign_up")
        // Sign-up opens an outside page rather than an in-app screen.
        assertEquals("https://www.workflow-signup.example/signup/", shadowOf(Host.activity).nextStartedActivity.dataString)
        Host.click("button_login")
        assertTrue(SignIn.topKey() is LoginScreenKey)
        // a fresh login forgets the stored tenant
        assertFalse(SignIn.prefs.contains("auth.tenant.info"))
    }

    @Test
    fun ssoAndAppAuthWithAppAuthOn() {
        SignIn.appAuthOn()
        SignIn.installBrowser()
        Host.launch()
        // With the flag on, the sign-up button is absent from the screen.
        assertFalse(Host.screen().any { it.startsWith("button_sign_up") })
        Host.click("button_login_st")
        assertTrue(SignIn.topKey() is SSOScreenKey)
        // Back returns to Welcome, so the login button can be tried next.
        Host.back()
        Host.click("button_login")
        val started = shadowOf(Host.activity).nextStartedActivity
        assertEquals(AuthorizationManagementActivity::class.java.name, started.component?.className)
        val page = started.getParcelableExtra<Intent>("authIntent")!!.data!!
        // Clearing the query removes the per-request parameters, leaving only the endpoint to
        // compare.
        assertEquals("https://signin.company.example/realms/company/protocol/openid-connect/auth", page.buildUpon().clearQuery().toString())
    }
}
