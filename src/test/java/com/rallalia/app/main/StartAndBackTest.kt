/*
 * Checks where the app starts and how back behaves. Signed out it shows Welcome; after sign-in a
 * relaunch goes to Home, even after Host's backend stub is stopped. Back from Login returns to
 * Welcome, and back at the root finishes the activity.
 */
package com.rallalia.app.main

import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.auth.login.LoginScreenKey
import com.rallalia.app.testing.Host
import com.rallalia.app.welcome.WelcomeScreenKey
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAndBackTest {

    @Test
    fun splashOpensWelcomeSignedOutAndHomeWithStoredCredentialsEvenWhenTheProfileRefreshFails() {
        Host.launch()
        awaitTop(WelcomeScreenKey::class.java)
        signIn()
        relaunch()
        awaitTop(HomeScreenKey::class.java)
        // With the stub stopped, the stored credentials alone must still lead to Home.
        Host.stub.stop()
        relaunch()
        awaitTop(HomeScreenKey::class.java)
    }

    @Test
    fun backGoesBackOneScreenAndLeavesAtTheRoot() {
        Host.launch()
        Host.click("button_login")
        awaitTop(LoginScreenKey::class.java)
        Host.back()
        awaitTop(WelcomeScreenKey::class.java)
        assertFalse(Host.activity.isFinishing)
        Host.back()
        assertTrue(Host.activity.isFinishing)
    }
}
