package com.rallalia.app.home

import com.rallalia.app.R
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.notificationarea.NotificationAreaScreenKey
import com.rallalia.app.testing.Host
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home loads the organization and the user, shows the bell, registers the push token. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun homeLoadsAndSwitchesOrganizationAndOpensNotifications() {
        signIn()
        Host.await("Acme Services")
        check(Host.idle { runCatching { Host.find("button_notification_area") }.isSuccess })
        assertEquals("Ana Lima", runBlocking { service<HomeViewModel>().onLoadHomeData.first() }.user.name)
        assertTrue(bellIsNew()) // 9001 is unread
        assertTrue(Host.idle { Host.stub.backend.deviceTokens.getValue("1001").isNotEmpty() })

        Host.await("IT Support") // the first dashboard load is done: overlapping loads each write as they finish
        // Empty Labs has no pipes
        switchOrganization(Organization("302", "org-302", "Empty Labs"))
        Host.await("Empty Labs")
        Host.await("No pipes yet")

        Host.click("button_notification_area")
        awaitTop(NotificationAreaScreenKey::class.java)
        assertEquals(NotificationAreaScreenKey("1001"), topKey())
        assertEquals(R.drawable.ic_notification_area, service<HomeViewModel>().notificationIcon.value)
    }
}
