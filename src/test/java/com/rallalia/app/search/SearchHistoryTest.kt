/*
 * Checks the recent-search list of the search screen for each source: words saved when searched,
 * trimmed, listed newest first, filtered case-insensitively as the user types, removable, and kept
 * apart per source. open() pushes the search key and waits; enter() types a word, fires the search
 * action and waits for the screen that should then be on top. Pipe events are collected on an
 * unconfined scope, so each one is recorded as soon as it is sent.
 */
package com.rallalia.app.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.rallalia.app.application.injection.`DaggerAppComponent$ActivityRetainedComponentImpl` as RetainedGraph
import com.rallalia.app.domain.search.SearchSource
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.main.awaitTop
import com.rallalia.app.main.component
import com.rallalia.app.main.signIn
import com.rallalia.app.pipe.event.PipeEvent
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** No screen opens SearchScreenKey, so Home's back stack goes to it. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    private fun open(source: String) {
        Navigator.getBackstack(Host.activity).goTo(SearchScreenKey(SearchSource(source)))
        awaitTop(SearchScreenKey::class.java)
        // Gives the recent list time to load before the screen is read.
        Host.idle(300)
    }

    private fun words() = Host.screen().filter { it.startsWith("text_word:") }.map { it.substringAfter(": ") }

    private fun enter(word: String, leaves: Boolean = true) {
        Host.type("edit_search", word)
        (Host.find("edit_search") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search with a word returns to Home; a blank one stays on the search screen.
        awaitTop(if (leaves) HomeScreenKey::class.java else SearchScreenKey::class.java)
    }

    @Test
    fun recentSearchesShowFilterSaveAndRemovePerSource() {
        signIn()
        val events = mutableListOf<PipeEvent>()
        (component as RetainedGraph).pipeEventAggregatorProvider.get().events.onEach { events += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        open("pipe-7")
        assertEquals(emptyList<String>(), words())
        enter("Invoices")
        // Searching sends PickedFilters to the pipe event aggregator; distinct() lets it arrive
        // more than once.
        assertEquals(listOf(PipeEvent.PickedFilters), events.distinct())
        open("pipe-7")
        enter("  Budget ")
        open("pipe-7")
        Host.await("Recent")
        // "  Budget " is saved trimmed, and the newest word comes first.
        assertEquals(listOf("Budget", "Invoices"), words())
        Host.type("edit_search", "inV")
        // The filter ignores case: "inV" matches Invoices.
        assertEquals(listOf("Invoices"), words())
        Host.type("edit_search", "")
        // Clicking the first remove button drops Budget, the top row.
        Host.click("button_remove")
        assertEquals(listOf("Invoices"), words())
        // Tapping a saved word runs it and returns to Home.
        Host.click("Invoices")
        awaitTop(HomeScreenKey::class.java)
        open("pipe-8")
        // Source pipe-8 has its own, empty history.
        assertEquals(emptyList<String>(), words())
        enter("  ", leaves = false)
        Host.click("btn_cancel")
        open("pipe-7")
        // The blank word was not saved and cancel left the search, so pipe-7 still holds only
        // Invoices.
        assertEquals(listOf("Invoices"), words())
    }
}
