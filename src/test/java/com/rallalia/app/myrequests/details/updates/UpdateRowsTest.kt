/*
 * Checks the request-updates tab from three sides: the styled description each update type builds,
 * how a recycled row holder restyles when it moves from the first position to a later one, and how
 * server card updates are mapped, ordered and dated. The first test calls description(context,
 * isFirst) directly. The second drives MyRequestCardUpdatesAdapter inside a real RecyclerView
 * under Robolectric and compares text styles between views. The third runs the response mapper and
 * then the UI mapper, in that order, before reading relative times through toPastDifference.
 */
package com.rallalia.app.myrequests.details.updates

import android.app.Activity
import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.toPastDifference
import com.rallalia.app.domain.request.model.MyRequestCardUpdateTypes
import com.rallalia.app.requests.api.activities.FetchMyRequestCardUpdatesQuery.CardUpdate
import com.rallalia.app.requests.mapper.MyRequestCardUpdatesMapper
import com.rallalia.app.requests.mapping.MyRequestCardUpdateToUiModelMapper
import com.rallalia.app.testing.Host
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the updates tab rests on: each type's text, the colour of later rows, the order and the times. */
@RunWith(RobolectricTestRunner::class)
class UpdateRowsTest {

    /**
     * The Robolectric application, so strings and colours resolve from the app's resources.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a row in phase "Doing" with no time and id "1"; isFirst chooses between the first-row
     * and later-row forms of the description.
     */
    private fun text(type: MyRequestCardUpdateTypes, isFirst: Boolean) =
        MyRequestCardUpdateUiModel("Doing", type, null, "1").description(context, isFirst)

    @Test
    fun eachTypeHasItsTextAndLaterRowsColourTheirTitle() {
        // The list follows the declaration order of values(), so the enum has exactly these three
        // types in this order; adding or reordering one changes the expected list.
        assertEquals(listOf("Your request was received", "Status changed to Doing", "Your request was completed"),
            MyRequestCardUpdateTypes.values().map { text(it, true).toString() })
        // The first-row form carries no colour span; the range 0 to 30 covers all 23 characters of
        // "Status changed to Doing".
        assertEquals(0, text(MyRequestCardUpdateTypes.UPDATED, true).getSpans(0, 30, ForegroundColorSpan::class.java).size)
        val later = text(MyRequestCardUpdateTypes.UPDATED, false)
        assertEquals("Status changed to Doing", later.toString())
        // single() fails on zero or several spans, so a later row has exactly one colour span, in
        // color_text_primary and covering only the phase name.
        val span = later.getSpans(0, later.length, ForegroundColorSpan::class.java).single()
        assertEquals(context.getColor(R.color.color_text_primary), span.foregroundColor)
        assertEquals("Doing", later.subSequence(later.getSpanStart(span), later.getSpanEnd(span)).toString())
    }

    @Test
    fun aHolderThatShowedTheFirstRowShowsAnotherRowInTheNormalStyle() {
        // A set-up activity gives the RecyclerView a window so it lays out and binds holders, and
        // the rows inflate under the Rallalia theme.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(ContextThemeWrapper(activity, R.style.Rallalia)).apply {
            layoutManager = LinearLayoutManager(context)
            // Without an item animator, removed rows give up their holders at once instead of
            // keeping them for a removal animation.
            itemAnimator = null
        }
        activity.setContentView(list)
        val adapter = MyRequestCardUpdatesAdapter().also { list.adapter = it }
        // All rows are UPDATED rows in phase Doing and differ only by id.
        fun rows(vararg ids: String) = adapter.submitList(ids.map { MyRequestCardUpdateUiModel("Doing", MyRequestCardUpdateTypes.UPDATED, null, it) })
        // Null until a holder is bound and laid out at that position, which lets Host.idle poll on
        // it.
        fun description(position: Int) =
            (list.findViewHolderForAdapterPosition(position) as? MyRequestCardUpdatesAdapter.ViewHolder)?.binding?.myRequestUpdateDescription
        rows("a", "b", "c")
        check(Host.idle { description(2) != null })
        // Keeps the view that showed the first row so it can be followed through recycling.
        val first = description(0)!!
        // row "a" leaves, and its holder comes back from the pool for the new last row
        rows("b", "c")
        check(Host.idle { adapter.itemCount == 2 })
        rows("b", "c", "d")
        check(Host.idle { description(2) != null })
        // The identity check proves the holder was reused; without it the style comparison below
        // would prove nothing.
        assertTrue(first === description(2))
        // The reused view must match an ordinary later row in text size, typeface and colour, so
        // binding a later row has to undo whatever the first-row style set.
        assertEquals(description(1)!!.run { listOf(textSize, typeface, currentTextColor) },
            first.run { listOf(textSize, typeface, currentTextColor) })
    }

    @Test
    fun updatesComeNewestFirstUndatedLastOtherKindsLeftOutWithRelativeTimes() {
        // One clock reading for every date, so the relative times below come out as whole minutes
        // and days.
        val now = ZonedDateTime.now()
        // Type names arrive in upper case ("RECEIVED") and lower case and both are recognised;
        // "commented" is a kind with no row, and c has neither phase nor time.
        val server = listOf(
            CardUpdate("CardUpdate", "a", "RECEIVED", "To do", now.minusDays(3)),
            CardUpdate("CardUpdate", "b", "commented", "To do", now),
            CardUpdate("CardUpdate", "c", "updated", null, null),
            CardUpdate("CardUpdate", "d", "concluded", "Done", now.minusMinutes(5)))
        // Expected order d, a, c: dated rows newest first (5 minutes before 3 days), the undated
        // row last, and the comment left out.
        val rows = MyRequestCardUpdateToUiModelMapper()(MyRequestCardUpdatesMapper()(server))
        assertEquals(listOf("d", "a", "c"), rows.map { it.id })
        assertEquals(listOf(MyRequestCardUpdateTypes.CONCLUDED, MyRequestCardUpdateTypes.RECEIVED, MyRequestCardUpdateTypes.UPDATED),
            rows.map { it.type })
        // A missing phase name becomes an empty string, not null.
        assertEquals("", rows[2].phaseTitle)
        // A missing time also reads as an empty string.
        assertEquals(listOf("5 minutes ago", "3 days ago", ""), rows.map { context.toPastDifference(it.happenedAt) })
        // a time ahead of the device's clock reads as now
        assertEquals("0 minutes ago", context.toPastDifference(now.plusHours(1)))
    }
}
