/*
 * Tests the organization's request-form list through SubmitRequestViewModel, and the My Requests
 * list through MyRequestsViewModel, with the backend reached through Host.stub. opened() signs in,
 * gives the view model the organization's uuid and id and then calls initialize(). forms() waits
 * on the states flow until the form rows pass a condition, and favorite() clicks a favourite, then
 * waits out the debounce and the click's job. The tests cover paging, favourites the server
 * refuses or accepts, navigation from a form and from search, the single retry row after failed
 * page loads, and how the two row mappers treat blank or missing parts.
 */
package com.rallalia.app.requests

import android.os.Looper
import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.design_system.widget.request.SubmitRequestUiModel
import com.rallalia.app.domain.request.model.MyRequest
import com.rallalia.app.domain.request.model.SubmitRequestForm
import com.rallalia.app.home.awaitValue
import com.rallalia.app.home.organization
import com.rallalia.app.home.service
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.myrequests.MyRequestListUIItemType
import com.rallalia.app.myrequests.MyRequestsViewModel
import com.rallalia.app.requests.mapping.MyRequestItemUiMapper
import com.rallalia.app.requests.mapping.SubmitRequestUiMapper
import com.rallalia.app.requests.submit.SubmitRequestListUIItemType.RetryUiItem
import com.rallalia.app.requests.submit.SubmitRequestListUIItemType.SubmitRequestUiItem
import com.rallalia.app.requests.submit.SubmitRequestViewModel
import com.rallalia.app.requests.submit.SubmitRequestsUiModel
import com.rallalia.app.searchsubmitrequests.SearchSubmitRequestScreenKey
import com.rallalia.app.startform.StartFormScreenKey
import com.rallalia.app.testing.Host
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The request forms of the organization, through the view model Home's key registers. */
@RunWith(RobolectricTestRunner::class)
class SubmitRequestsTest {
    private fun opened(): SubmitRequestViewModel {
        signIn()
        val org = organization()
        return service<SubmitRequestViewModel>().apply { onOrganizationLoaded(org.uuid, org.id); initialize() }
    }

    private fun forms(vm: SubmitRequestViewModel, done: (List<SubmitRequestUiModel>) -> Boolean): List<SubmitRequestUiModel> {
        // Keeps only form rows, leaving out retry and other row types.
        fun rows(model: SubmitRequestsUiModel) = model.requests.filterIsInstance<SubmitRequestUiItem>().map { it.submitRequestUiModel }.toList()
        // Waits for a state whose form rows pass done, then returns the rows of that same state.
        return rows(awaitValue(vm.states) { done(rows(it)) })
    }

    private fun favorite(vm: SubmitRequestViewModel, id: String, on: Boolean) =
        vm.onFavoriteClick(forms(vm) { true }.first { it.id == id }, on).let { job ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the click's debounce
            // The click returns a job; waiting for it means the server call and any rollback are
            // finished before the asserts.
            check(Host.idle { job.isCompleted })
        }

    @Test
    fun formsLoadInPagesAndFavouritesFollowTheServer() {
        val vm = opened()
        // the server sends two forms a page
        assertEquals(listOf("401", "402"), forms(vm) { it.size == 2 }.map { it.id })
        // Loading more brings the third form, the only one the server already holds as a
        // favourite.
        vm.onLoadMore()
        val all = forms(vm) { it.size == 3 }
        assertEquals(listOf(false, false, true), all.map { it.isFavoriteForm })

        favorite(vm, "401", true)
        // After the server accepts, the first row shows as a favourite.
        assertTrue(forms(vm) { true }[0].isFavoriteForm)
        // 403 refuses the first change: the row turns back and an alert tells it
        favorite(vm, "403", false)
        Host.await("Could not remove Travel from favorites.")
        assertTrue(forms(vm) { true }[2].isFavoriteForm)
        // After the refused removal the server still holds both favourites.
        assertEquals(setOf("401", "403"), Host.stub.backend.favoriteForms["1001"])
        // The second attempt succeeds, and the server set shrinks to 401.
        favorite(vm, "403", false)
        assertFalse(forms(vm) { true }[2].isFavoriteForm)
        assertEquals(setOf("401"), Host.stub.backend.favoriteForms["1001"])
        vm.onRequestsTabShown() // a changed favourite fetches the first page again
        // The refetch goes back to a first page of two rows, with 401 now a favourite.
        assertEquals(listOf(true, false), forms(vm) { it.size == 2 }.map { it.isFavoriteForm })

        vm.onRequestFormClick("402")
        awaitTop(StartFormScreenKey::class.java)
        // Opening a form puts its id and the first tab, 0, into the start-form key.
        assertEquals("402" to 0, (topKey() as StartFormScreenKey).let { it.submitRequestUiModelFormId to it.formTabPosition })
        Host.back()
        vm.onSearchClick()
        // Search opens with the organization's uuid and id.
        assertEquals(SearchSubmitRequestScreenKey("org-301", "301"), topKey())
    }

    @Test
    fun loadMoreFailureLeavesOneRetryRowInBothLists() {
        val vm = opened()
        forms(vm) { it.size == 2 }
        // My Requests loads for the same organization uuid and holds two requests before the
        // backend stops.
        val mine = service<MyRequestsViewModel>().apply { loadMyRequests("org-301") }
        awaitValue(mine.states) { it.myRequests.count() == 2 }
        Host.stub.stop()
        // Two failing load-more calls on each list, with the looper run between them, must still
        // leave a single retry row at the end of each.
        repeat(2) {
            vm.onLoadMore()
            mine.onLoadMore()
            Host.idle(500)
        }
        // Three rows: the two loaded forms and one retry row, last.
        assertEquals(RetryUiItem, awaitValue(vm.states) { it.requests.count() == 3 }.requests.last())
        assertEquals(MyRequestListUIItemType.RetryUiItem, awaitValue(mine.states) { it.myRequests.count() == 3 }.myRequests.last())
        // An alert reports the failure as well.
        Host.await("Could not load more")
    }

    @Test
    fun rowMappersDropUntitledFormsAndFillMissingParts() {
        // A title of one space counts as untitled and that form is dropped; the copy with id 2 and
        // title T stays.
        val form = SubmitRequestForm("1", " ", "", null, null, false)
        assertEquals(listOf("2"), SubmitRequestUiMapper()(listOf(form, form.copy(id = "2", title = "T"))).map { it.submitRequestUiModel.id }.toList())
        // The nulls in this request come out as an empty created-at and phase name, and phaseDone
        // false.
        val row = MyRequestItemUiMapper(DateMapper())(listOf(MyRequest("1", "u", "T", null, "p", "P", null, null, null))).single().myRequestItemUiModel
        assertEquals(listOf("", "", false), listOf(row.createdAt, row.phaseName, row.phaseDone))
    }
}
