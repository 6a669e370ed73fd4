/*
 * Signs in, relaunches the app with a card URL and checks that the open-card sheet comes to the
 * top of the back stack keyed by the card id, shows its two tabs, moves the pager when the second
 * tab is clicked, and that back returns to Home.
 */
package com.rallalia.app.opencard

import android.content.Intent
import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.relaunch
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenCardTest {

    @Test
    fun cardLinkOpensTheSheetWithItsTabs() {
        signIn()
        // no screen leads to a card: its link opens it, as the app does
        relaunch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.rallalia.com/pipes/401/cards/602")))
        awaitTop(OpenCardScreenKey::class.java)
        // Only the card id 602 reaches the key; the pipe id 401 in the path is not kept.
        assertEquals(OpenCardScreenKey("602"), topKey())
        val tabs = Host.find("tabs") as TabLayout
        assertEquals(listOf("History", "Current phase"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = Host.find("pager") as ViewPager2
        assertEquals(0, pager.currentItem)
        // Clicking the tab moves the pager, and the tab selection follows it.
        Host.click("Current phase")
        assertEquals(1, pager.currentItem)
        assertEquals(1, tabs.selectedTabPosition)
        Host.back()
        awaitTop(HomeScreenKey::class.java)
    }
}
