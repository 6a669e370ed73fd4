/*
 * Checks the two ways a session ends: an explicit logout, and the API refusing the token. Both
 * tests sign in through signedIn() and then apply the same four checks in assertEnded().
 */
package com.rallalia.app.auth

import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.organization.dashboard.OrganizationDashboardScreenView
import com.rallalia.app.testing.Host
import com.rallalia.app.welcome.WelcomeScreenKey
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session ends on logout or on the API's 401. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    /**
     * These are the push tokens the backend holds for user id 1001. getValue throws if the backend
     * has no entry for that id.
     */
    private val tokens get() = Host.stub.backend.deviceTokens.getValue("1001")

    private fun signedIn() {
        Host.launch()
        SignIn.loginWithEmail("ana@rallalia.test", "ana-pass")
        // Waits for both Home and a registered push token, so the logout test can see the token
        // being removed.
        check(Host.idle { SignIn.topKey() is HomeScreenKey && tokens.isNotEmpty() }) { Host.screen() }
    }

    private fun assertEnded() {
        // Welcome on top, no stored credentials, no user row, and no login date key in preferences
        // together mean the session is fully cleared.
        check(Host.idle { SignIn.topKey() is WelcomeScreenKey }) { Host.screen() }
        assertFalse(runBlocking { SignIn.app.credentialsHandlerRepositoryProvider.get().isLoggedIn() })
        assertNull(runBlocking { (SignIn.app.`provideProfileDatabase$profile_releaseCIProvider`.get() as UserDb).getUser() })
        assertFalse(SignIn.prefs.contains("profile.user.login.date"))
    }

    @Test
    fun logoutUnregistersThePushTokenAndClearsTheSession() {
        signedIn()
        SignIn.app.logOutBroadcastProvider.get().sendLogOut(Exception("logout"))
        assertEnded()
        // Logging out also removes the device's push token at the backend.
        assertTrue(tokens.isEmpty())
    }

    @Test
    fun refusedTokenEndsTheSession() {
        signedIn()
        // the server ends the user's session, so the API answers 401 to the app's next call
        val idToken = runBlocking { SignIn.app.credentialsHandlerRepositoryProvider.get().getCredentials() }.idToken
        URL("https://auth.service.example/v2/protocol/openid-connect/logout?id_token_hint=$idToken").readText()
        // pull to refresh
        (Host.find("OrganizationDashboardScreenView") as OrganizationDashboardScreenView).refresh()
        assertEnded()
    }
}
