/*
 * Signs in with e-mail and password through SignIn.loginWithEmail and checks each answer the token
 * endpoint can give: success, a wrong password, an unconfirmed account, and an account that needs
 * a second factor. On success the profile must be stored. On failure the login screen stays on top
 * and shows its alert.
 */
package com.rallalia.app.auth

import com.rallalia.app.auth.login.LoginScreenKey
import com.rallalia.app.auth.multifactor.MultiFactorScreenKey
import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.testing.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E-mail and password login through Auth0's token endpoint at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun rightPasswordStoresTheProfileAndOpensHome() {
        Host.launch()
        SignIn.loginWithEmail("ana@rallalia.test", "ana-pass")
        check(Host.idle { SignIn.topKey() is HomeScreenKey }) { Host.screen() }
        // The login date is written only on success, so any positive value shows it was set.
        assertTrue(SignIn.prefs.getLong("profile.user.login.date", 0) > 0)
        // The provider is used under its generated name, and its value is cast to UserDb.
        val userDb = SignIn.app.`provideProfileDatabase$profile_releaseCIProvider`.get() as UserDb
        // The stored user row must hold the uuid the server returned for this account.
        assertEquals("u-1001", runBlocking { userDb.getUser() }?.uuid)
    }

    @Test
    fun wrongPasswordAlertsAndEnablesTheViewsAgain() {
        Host.launch()
        SignIn.loginWithEmail("ana@rallalia.test", "not-her-pass")
        Host.await("Something went wrong while signing in")
        assertTrue(SignIn.topKey() is LoginScreenKey)
        // After the failure, both the button and the password field must be usable again.
        assertTrue(Host.find("button_login").isEnabled && Host.find("input_layout_password").isEnabled)
    }

    @Test
    fun unconfirmedUserIsAlertedAndStays() {
        Host.launch()
        SignIn.loginWithEmail("carla@rallalia.test", "carla-pass")
        Host.await("Please confirm your e-mail address")
        assertTrue(SignIn.topKey() is LoginScreenKey)
    }

    @Test
    fun multiFactorUserGetsTheMultiFactorScreen() {
        Host.launch()
        SignIn.loginWithEmail("bruno@rallalia.test", "bruno-pass")
        check(Host.idle { SignIn.topKey() is MultiFactorScreenKey }) { Host.screen() }
        // The key carries the token for the second step, which must not be empty.
        assertTrue((SignIn.topKey() as MultiFactorScreenKey).mfaToken.isNotEmpty())
    }
}
