/*
 * Drives the my-requests view model looked up from the backstack's services after sign-in. Loading
 * an unknown organization uuid must end with an error and loading false. Loading the signed-in
 * organization then fills pages of two rows, newest first, and a tap opens the details screen with
 * the card's ids.
 */
package com.rallalia.app.myrequests

import com.rallalia.app.domain.card.CardUuids
import com.rallalia.app.home.awaitValue
import com.rallalia.app.home.organization
import com.rallalia.app.home.service
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's requests, through the view model Home's key registers. */
@RunWith(RobolectricTestRunner::class)
class MyRequestsTest {
    @Test
    fun requestsLoadInPagesAndATapOpensDetails() {
        signIn()
        val vm = service<MyRequestsViewModel>().apply { loadMyRequests("org-999") }
        awaitValue(vm.errors) { it != null }
        awaitValue(vm.isLoading) { !it }
        vm.loadMyRequests(organization().uuid)
        // Waits until exactly count request rows are present, ignoring other item types, then
        // returns their models in order.
        fun rows(count: Int) = awaitValue(vm.states) { it.myRequests.filterIsInstance<MyRequestListUIItemType.MyRequestUIItem>().count() == count }
            .myRequests.map { (it as MyRequestListUIItemType.MyRequestUIItem).myRequestItemUiModel }.toList()
        // newest first, two a page
        assertEquals(listOf("603", "602"), rows(2).map { it.id })
        // The second page adds the one remaining request, 601.
        vm.onLoadMore()
        val all = rows(3)
        assertEquals("601", all[2].id)
        // phaseDone is turned into text so the three fields compare as one list.
        assertEquals(listOf("2024-05-02", "Done", "true"), all[1].run { listOf(createdAt, phaseName, "$phaseDone") })

        vm.onCardClick(all[1])
        awaitTop(MyRequestCardDetailsScreenKey::class.java)
        (topKey() as MyRequestCardDetailsScreenKey).run {
            assertEquals("602", cardId)
            assertEquals(CardUuids("card-602", "pipe-401", "org-301"), cardUuids)
        }
    }
}
