/*
 * Drives AppAuth sign-in end to end under Robolectric. A browser package is registered, the login
 * click starts AppAuth's activity, SignIn.browse posts the credentials and returns the redirect,
 * and the redirect is delivered to the activity with newIntent. The tests then check the screen
 * key on top, the stored auth state, the token refresh, and the alerts or logs raised on failure.
 */
package com.rallalia.app.auth

import android.content.Intent
import android.net.Uri
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.home.service
import com.rallalia.app.testing.Host
import com.rallalia.app.welcome.WelcomeScreenKey
import com.rallalia.app.welcome.WelcomeScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.openid.appauth.AuthorizationException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** AppAuth sign-in at the OIDC stand-in, its refresh, and the redirects' error paths. */
@RunWith(RobolectricTestRunner::class)
class AppAuthTest {
    /**
     * A getter rather than a stored value, so it always reads the component of whichever activity
     * Host holds at that moment.
     */
    private val authManager get() = Host.activity.activityComponent!!.authManager

    @After
    fun flags() {
        // SignIn.appAuthOn sets a JVM-wide system property. Clearing it here keeps AppAuth from
        // staying on in the next test.
        System.clearProperty("rallalia.flags")
    }

    @Test
    fun signInExchangesTheCodeOpensHomeAndRefreshes() {
        SignIn.appAuthOn()
        SignIn.installBrowser()
        Host.launch()
        Host.click("button_login")
        // The started activity carries the authorization request as the "authIntent" extra, and
        // its data is the page the browser would open.
        val page = shadowOf(Host.activity).nextStartedActivity.getParcelableExtra<Intent>("authIntent")!!.data!!
        val redirect = SignIn.browse(page, "ana@rallalia.test", "ana-pass")
        // Delivers the redirect the way a browser returning to the app would.
        Host.controller.newIntent(Intent(Intent.ACTION_VIEW, redirect))
        // Host.idle returns whether the condition became true, and the lazy message prints the
        // screen if it did not.
        check(Host.idle { SignIn.topKey() is HomeScreenKey }) { Host.screen() }
        val stored = authManager.authStateManager.getAuthState()!!
        // The persisted state must hold the same access token as the state in memory.
        assertEquals(authManager.state.value.authState!!.accessToken, stored.accessToken)

        // Forcing a refresh makes the next getCredentials call go to the token endpoint.
        authManager.state.value.authState!!.needsTokenRefresh = true
        val credentials = CoroutineScope(Dispatchers.Main).async { SignIn.app.credentialsHandlerRepositoryProvider.get().getCredentials() }
        check(Host.idle { credentials.isCompleted })
        // Both tokens change, which shows the refresh happened and the new refresh token was
        // persisted.
        assertNotEquals(stored.accessToken, credentials.getCompleted().accessToken)
        assertNotEquals(stored.refreshToken, authManager.authStateManager.getAuthState()!!.refreshToken)
    }

    @Test
    fun anUnconfirmedUserStaysOnWelcomeWithTheButtonsShownAgain() {
        SignIn.appAuthOn()
        SignIn.installBrowser()
        Host.launch()
        val loading = mutableListOf<Boolean>()
        // Collecting on Unconfined appends each showLoading value as soon as it is emitted, so no
        // emission is missed.
        service<WelcomeScreenViewModel>().viewState.onEach { loading += it.showLoading }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        Host.click("button_login")
        val page = shadowOf(Host.activity).nextStartedActivity.getParcelableExtra<Intent>("authIntent")!!.data!!
        Host.controller.newIntent(Intent(Intent.ACTION_VIEW, SignIn.browse(page, "carla@rallalia.test", "carla-pass")))
        // The spinner has to turn on at some point and end off, meaning loading started and was
        // then cleared.
        check(Host.idle { true in loading && !loading.last() }) { loading }
        assertTrue(Host.find("button_login").isShown)
        assertTrue(SignIn.topKey() is WelcomeScreenKey)
    }

    @Test
    fun noBrowserAlertsAndShowsTheButtonsAgain() {
        // No browser is installed here, so the login click can only fail.
        SignIn.appAuthOn()
        Host.launch()
        Host.click("button_login")
        Host.await("No browser available")
        assertTrue(Host.find("button_login").isShown)
    }

    @Test
    fun redirectErrorsAreAlertedOrLogged() {
        // AppAuth is left off, yet the redirects below are still handled by the activity.
        Host.launch()
        // a code whose state is not the request's
        Host.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.rallalia.pipefymobile-auth://oauth2callback?code=c&state=other")))
        Host.await("Something went wrong while signing in")
        // the end-session redirect carrying an error
        Host.controller.newIntent(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent()
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("com.rallalia.pipefymobile-auth://logout")))
        // The end-session failure shows no alert; it only leaves a message under the Loggy tag.
        assertTrue(ShadowLog.getLogsForTag("Loggy").any { it.msg.startsWith("There was an error handling the end session intent") })
    }
}
