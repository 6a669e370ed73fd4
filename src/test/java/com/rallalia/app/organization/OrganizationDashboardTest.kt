/*
 * Drives the organization dashboard inside Home through the text on screen: the pipe list and its
 * order, a refresh after the server's favourites change, the search and show-all buttons, opening
 * a pipe according to the user's role, and the error state when another organization cannot load
 * offline. A second test signs in a guest and checks that tapping a pipe opens its start form
 * instead of the pipe.
 */
package com.rallalia.app.organization

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rallalia.app.R
import com.rallalia.app.auth.SignIn
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.allpipes.AllPipesSource
import com.rallalia.app.home.service
import com.rallalia.app.home.switchOrganization
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.organization.allpipes.AllPipesScreenKey
import com.rallalia.app.organization.dashboard.OrganizationDashboardScreenView
import com.rallalia.app.organization.dashboard.OrganizationDashboardViewModel
import com.rallalia.app.organization.searchpipes.SearchPipesScreenKey
import com.rallalia.app.pipe.inside.InsidePipeScreenKey
import com.rallalia.app.startform.StartFormScreenKey
import com.rallalia.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The organization dashboard inside Home. */
@RunWith(RobolectricTestRunner::class)
class OrganizationDashboardTest {
    /**
     * Screen entries read "id: text"; this keeps the text of each pipe-name row in screen order.
     */
    private fun pipes() = Host.screen().filter { it.startsWith("text_pipe_name") }.map { it.substringAfter(": ") }

    @Test
    fun dashboardListsRefreshesAndOpensWhatIsTapped() {
        signIn()
        Host.await("Hello, Ana!")
        // my pipes, the favourite first, then the other pipes
        assertEquals(listOf("Travel", "IT Support", "Purchases"), pipes())
        // The first load ends without an error flag.
        assertFalse(service<OrganizationDashboardViewModel>().orgDashboardViewState.value.hasError)

        // Clearing the user's favourite forms on the server and refreshing moves IT Support ahead
        // of Travel, so Travel was first only as a favourite.
        Host.stub.backend.favoriteForms.getValue("1001").clear()
        (Host.find("refresh_layout").parent as OrganizationDashboardScreenView).refresh()
        check(Host.idle { pipes() == listOf("IT Support", "Travel", "Purchases") })

        Host.click("edit_search")
        awaitTop(SearchPipesScreenKey::class.java)
        // The search key carries organization id 301 and user id 1001.
        assertEquals("301" to "1001", (topKey() as SearchPipesScreenKey).let { it.organizationId to it.userId })
        Host.back()
        Host.click("button_show_all_other_pipes")
        awaitTop(AllPipesScreenKey::class.java)
        // The show-all button opens the all-pipes screen with the OTHERPIPES source.
        assertEquals(AllPipesSource.OTHERPIPES, (topKey() as AllPipesScreenKey).source)
        Host.back()

        Host.click("IT Support") // Ana's role: admin
        awaitTop(InsidePipeScreenKey::class.java)
        assertEquals("401", (topKey() as InsidePipeScreenKey).pipeId)
        Host.back()
        Host.click("Purchases") // no role
        // A pipe with no role gives the permission message instead of a screen.
        Host.await("You don't have permission to open this pipe.")

        // offline, the other organization's dashboard can't load: the error shows and the spinner stops
        Host.stub.stop()
        // Switching to another organization asks for a dashboard the stopped backend cannot give.
        switchOrganization(Organization("302", "org-302", "Empty Labs"))
        Host.await("You are offline")
        // The spinner has to stop on failure, or it would keep turning over the error.
        assertFalse(Host.activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing)
    }

    @Test
    fun guestSeesHisPipesAsOtherPipesAndOpensTheStartForm() {
        // Davi is a guest of Acme, start-form-only in IT Support
        Host.launch()
        SignIn.loginWithEmail("davi@rallalia.test", "davi-pass")
        Host.await("Hello, Davi!")
        // The guest's only pipe appears, and no show-all-my-pipes button is on screen.
        assertEquals(listOf("IT Support"), pipes())
        assertTrue(Host.screen().none { it.startsWith("button_show_all_my_pipes") })
        Host.click("IT Support")
        awaitTop(StartFormScreenKey::class.java)
        // Tapping the pipe as a start-form-only user opens the start form for pipe 401.
        assertEquals("401", (topKey() as StartFormScreenKey).pipeId)
    }
}
