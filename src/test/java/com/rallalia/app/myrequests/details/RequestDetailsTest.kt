/*
 * Opens request details through the request link or the backstack and reads the screen as Host
 * dumps it, one "id: text" line per view. The tests cover the header and toolbar, the tab set
 * following a flags file named by the rallalia.flags system property, the tab a start mode
 * selects, offline errors and retry with the stub stopped and restarted, the start-form tab's
 * read-only form and the order of the updates tab. The property is cleared after each test, so no
 * test inherits another's flags file.
 */
package com.rallalia.app.myrequests.details

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.home.service
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.relaunch
import com.rallalia.app.main.signIn
import com.rallalia.app.myrequests.details.model.MyRequestStartMode
import com.rallalia.app.myrequests.details.startform.MyRequestCardStartFormViewModel
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.navigator.Navigator
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Request details (header, tabs, back, retry), its start-form tab and its updates tab, from the request's link. */
@RunWith(RobolectricTestRunner::class)
class RequestDetailsTest {

    @After
    fun defaultFlags() {
        System.clearProperty("rallalia.flags")
    }

    private fun openRequest(id: String) {
        // Relaunches with a view intent, as a tapped link would, so the request opens above Home.
        relaunch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.rallalia.com/organizations/301/requests/$id")))
    }

    /**
     * Tab titles in order; getTabAt is non-null for every index below tabCount.
     */
    private fun tabs() = (Host.find("tabs") as TabLayout).run { (0 until tabCount).map { getTabAt(it)!!.text.toString() } }

    private fun tap(tab: String) {
        Host.click(tab)
        // A fixed idle after the click, since the tests read the new page with no text to wait
        // for.
        Host.idle(500)
    }

    /**
     * Keeps the text after "id: " for lines starting with the given id, in screen order.
     */
    private fun texts(id: String) = Host.screen().filter { it.startsWith("$id: ") }.map { it.substringAfter(": ") }

    /**
     * True when any line ends with ": " and the text, whatever its id.
     */
    private fun shown(text: String) = Host.screen().any { it.endsWith(": $text") }

    @Test
    fun headerAndTabsShowAndTheToolbarGoesBack() {
        signIn()
        openRequest("601")
        Host.await("Laptop does not start")
        assertEquals(listOf("Created May 1, 2024"), texts("text_card_creator"))
        assertEquals(listOf("To do"), texts("text_phase_name"))
        assertEquals("IT Support", (Host.find("toolbar") as MaterialToolbar).title)
        assertEquals(listOf("Details", "Updates", "Messages"), tabs())
        (Host.find("toolbar") as ViewGroup).children.first { it is ImageButton }.performClick()
        awaitTop(HomeScreenKey::class.java)
    }

    @Test
    fun tabsFollowTheFlagsAndTheStartModeOpensItsTabWhenShown() {
        File("target/flags-no-updates.properties").run {
            // The file keeps every flag in stubs/flags.properties and appends an override that
            // turns the updates tab off.
            writeText(File("stubs/flags.properties").readText() + "\nsplit.show_updates_tab=off\n")
            System.setProperty("rallalia.flags", path)
        }
        signIn()
        val backstack = Navigator.getBackstack(Host.activity)
        // REQUEST_MESSAGES selects Messages, which is index 1 once only two tabs are shown.
        backstack.goTo(MyRequestCardDetailsScreenKey("602", startMode = MyRequestStartMode.REQUEST_MESSAGES))
        Host.await("New monitor")
        assertEquals(listOf("Details", "Messages"), tabs())
        assertEquals(1, (Host.find("pager") as ViewPager2).currentItem)
        backstack.goTo(MyRequestCardDetailsScreenKey("603", startMode = MyRequestStartMode.REQUEST_UPDATES))
        Host.await("Trip to Lisbon")
        // REQUEST_UPDATES with the updates tab hidden leaves the pager on the first tab.
        assertEquals(0, (Host.find("pager") as ViewPager2).currentItem)
    }

    @Test
    fun offlineErrorsRetryOnceTheServerIsBack() {
        signIn()
        Host.stub.stop()
        openRequest("601")
        Host.await("You are offline")
        // Starting the stub again brings the backend back before the retry.
        Host.stub.start(443)
        Host.click("Try again")
        Host.await("Laptop does not start")
        // the tabs come with the header, so the start-form tab loads now
        Host.await("Device")
        assertFalse(shown("Try again"))
    }

    @Test
    fun startFormTabShowsTheFilledFormReadOnlyWithoutHiddenFields() {
        signIn()
        openRequest("601")
        Host.await("Device")
        // The first three titles and values line up by index: Device is Laptop, Extras is Charger,
        // Receipt is 601.pdf.
        assertEquals(listOf("Device", "Extras", "Receipt"), texts("text_field_title").take(3))
        assertEquals(listOf("Laptop", "Charger", "601.pdf"), texts("text_field_value").take(3))
        // "urgent" is No, so the pipe's conditional hides "Why is it urgent?"
        assertFalse(shown("Why is it urgent?"))
        assertEquals(listOf("Urgent?"), texts("text_label"))
        val (yes, no) = listOf("Yes", "No").map { Host.find(it) as RadioButton }
        // No is checked and both options are disabled, so the answer shows read-only.
        assertTrue(no.isChecked && !yes.isChecked && !no.isEnabled && !yes.isEnabled)
    }

    @Test
    fun startFormTabKeepsOneCollectorPerAttachAndItsRetryShowsTheForm() {
        signIn()
        openRequest("601")
        Host.await("Device")
        val form = service<MyRequestCardStartFormViewModel>()
        // Switching to Messages and back to Details re-attaches the tab, which must end with this
        // same count rather than one more collector.
        val collectors = form.errors.subscriptionCount.value
        tap("Messages")
        tap("Details")
        assertEquals(collectors, form.errors.subscriptionCount.value)
        Host.stub.stop()
        // Reloading with the stub down brings the offline error into the tab itself.
        form.initialize()
        Host.await("You are offline")
        Host.stub.start(443)
        Host.click("Try again")
        Host.await("Device")
        assertFalse(shown("Try again"))
    }

    @Test
    fun updatesTabListsTheUpdatesNewestFirstWithTheirTimes() {
        signIn()
        openRequest("602")
        Host.await("New monitor")
        tap("Updates")
        Host.await("Your request was received")
        assertEquals(listOf("Your request was completed", "Status changed to Done", "Your request was received"),
            texts("my_request_update_description"))
        // Each timing lines up with the description at the same index, newest first.
        assertEquals(listOf("May 3, 2024", "May 3, 2024", "May 2, 2024"), texts("my_request_update_timing"))
    }
}
