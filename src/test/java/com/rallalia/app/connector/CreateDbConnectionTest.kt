/*
 * Opens the create-database-connection sheet by pushing its key onto the simple-stack back stack
 * after signIn(), then reads the sheet's texts from Host.screen(). One test uses a table the
 * server knows: it checks the field titles and label, picks a radio option, and goes back to Home.
 * The other uses a table the server does not know and expects an alert with no fields.
 */
package com.rallalia.app.connector

import android.widget.RadioButton
import com.rallalia.app.connector.database.create.CreateDbConnectionScreenKey
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.signIn
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateDbConnectionTest {

    /**
     * Host.screen() entries read "id: text". This returns the texts of one id in screen order.
     */
    private fun texts(id: String) = Host.screen().filter { it.startsWith("$id: ") }.map { it.substringAfter(": ") }

    @Test
    fun sheetShowsTheFieldsOfTheConnectedTable() {
        signIn()
        // no screen opens the sheet: its key goes on the back stack, as a connector field would send it
        Navigator.getBackstack(Host.activity).goTo(CreateDbConnectionScreenKey("fu-8", "701", "table-701", "card-601"))
        Host.await("Asset name")
        // Both field titles and the single label come from table 701 at the server.
        assertEquals(listOf("Asset name", "Bought on"), texts("text_field_title"))
        assertEquals(listOf("Kind"), texts("text_label"))
        val monitor = Host.find("Monitor") as RadioButton
        // The option starts enabled and unchecked, and the click must check it.
        assertTrue(monitor.isEnabled && !monitor.isChecked)
        monitor.performClick()
        assertTrue(monitor.isChecked)
        Host.back()
        // Back closes the sheet and leaves Home on top.
        awaitTop(HomeScreenKey::class.java)
    }

    @Test
    fun aTableTheServerDoesNotKnowShowsAnAlert() {
        signIn()
        Navigator.getBackstack(Host.activity).goTo(CreateDbConnectionScreenKey("fu-8", "799", "table-799", "card-601"))
        Host.await("We could not load this content. Please try again.")
        // The failed load leaves no field titles on screen.
        assertEquals(emptyList<String>(), texts("text_field_title"))
    }
}
