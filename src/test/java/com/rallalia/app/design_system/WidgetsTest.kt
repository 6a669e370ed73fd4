/*
 * Inflates design-system widgets into a plain Robolectric activity under the app theme and checks
 * what each one shows, hides and reports. Every widget goes through show(), which replaces the
 * root's only child, so lookups on root reach just the widget under test. Form fields are driven
 * with typeAndLeave, which sets the text and then fires the focus-loss listener, because the
 * assertions expect masking, validation and reporting after the field is left. text() returns null
 * for hidden views, which lets assertions tell hidden views from empty ones.
 */
package com.rallalia.app.design_system

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.rallalia.app.R
import com.rallalia.app.design_system.widget.card.CompactCardUiModel
import com.rallalia.app.design_system.widget.card.CompactCardView
import com.rallalia.app.design_system.widget.duedate.DueDateView
import com.rallalia.app.design_system.widget.emptystatedefault.EmptyStateDefaultView
import com.rallalia.app.design_system.widget.error.CompactErrorView
import com.rallalia.app.design_system.widget.error.ErrorView
import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.design_system.widget.error.ScreenError
import com.rallalia.app.design_system.widget.form_component.CpfFormComponent
import com.rallalia.app.design_system.widget.form_component.CurrencyFormComponent
import com.rallalia.app.design_system.widget.form_component.DateFormComponent
import com.rallalia.app.design_system.widget.form_component.ShortTextFormComponent
import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.testing.Host
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The design-system widgets inflated in a themed activity as their screens do, and the form fields' rules. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * setup() takes the activity through its start, so the root set below is attached to a window.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The wrapper applies R.style.Rallalia, so the widgets resolve the app's styled attributes
     * when inflated.
     */
    private val context = ContextThemeWrapper(activity, R.style.Rallalia)
    /**
     * Attaching root matters because isShown is false for any view outside a window's hierarchy.
     */
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    /**
     * Host.idle(50) lets posted layout and bind work run before the assertions.
     */
    private fun <V : View> show(view: V): V = view.also { root.removeAllViews(); root.addView(it); Host.idle(50) }
    private fun inflate(layout: Int): View = show(LayoutInflater.from(context).inflate(layout, root, false))
    /**
     * A visible view with no text reads as "", which is distinct from the null returned for a
     * hidden view.
     */
    private fun text(id: Int) = root.findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null }
    /**
     * make builds the field inside the call, so each test gets a fresh widget, and bindData runs
     * only after the field is attached.
     */
    private fun field(model: FormComponentModel = FormComponentModel("", null, "", false, false, false), make: () -> ShortTextFormComponent) =
        show(make()).apply { bindData(model) }
    private fun ShortTextFormComponent.input() = findViewById<EditText>(R.id.input_field)
    private fun ShortTextFormComponent.typeAndLeave(value: String) = input().run {
        // Calls the field's own focus listener with false, the same path the user takes by leaving
        // the field.
        setText(value); onFocusChangeListener.onFocusChange(this, false)
    }
    /**
     * Registers a listener and returns the list it fills, so last() is the most recent reported
     * value.
     */
    private fun ShortTextFormComponent.reported() = mutableListOf<String>().also { list -> onFieldValueChanged { list += it } }

    @Test
    fun widgetsShowWhatTheyAreGiven() {
        val card = inflate(R.layout.card_component) as CompactCardView
        // One day in milliseconds, used to place the dates relative to now.
        val day = 24 * 3600 * 1000L
        val clicked = mutableListOf<String>()
        card.setSubtitlesAdapter()
        // The due date is two days plus one minute ahead; the extra minute keeps the gap at two
        // full days or more while the test runs. The creation date is three days back, and three
        // assignees are given.
        card.bindWith(CompactCardUiModel("c1", "Laptop for Ana", true, false, listOf(CompactCardUiModel.Subtitle("Cost", "900")),
            Date(System.currentTimeMillis() + 2 * day + 60_000), listOf(CompactCardUiModel.Label("Urgent", "#202020")),
            List(3) { CompactCardUiModel.Assignee(null) }, Date(System.currentTimeMillis() - 3 * day), null, null, 2, 0, 0, true, false),
            "p1", { id, _ -> clicked += "delete $id" }, { id, phase -> clicked += "move $id $phase" }, { clicked += "open $it" }, true)
        Host.idle(50)
        // Hidden views read as null. With three assignees, more_avatars reads "+1", and neither an
        // attachment count nor an update date is shown.
        assertEquals(listOf("Laptop for Ana", "Late", null, "Cost: 900", "+1", "2", null, "3 days ago", null),
            listOf(R.id.txt_title, R.id.txt_late, R.id.txt_expired, R.id.text_subtitle, R.id.more_avatars, R.id.txt_comments,
                R.id.txt_attachments, R.id.txt_created_at, R.id.txt_update_at).map(::text))
        assertEquals("Urgent", (root.findViewById<ChipGroup>(R.id.labels).getChildAt(0) as Chip).text)
        val due = text(R.id.txt_due_date)!!
        // The due text must start with the due day in dd/MM form and end with the day count. The
        // first argument is the message printed on failure.
        assertTrue(due, due.endsWith("2 days") && due.startsWith(java.text.SimpleDateFormat("dd/MM").format(Date(System.currentTimeMillis() + 2 * day))))
        // A due date two days out is shown in yellow.
        assertEquals(activity.getColor(R.color.default_color_yellow), root.findViewById<TextView>(R.id.txt_due_date).currentTextColor)
        // Clicks the card body, then the move icon, then the delete icon. The log shows each click
        // reaching its own callback, with move also passing the phase id.
        listOf(R.id.lyt_cards, R.id.img_move, R.id.img_delete).forEach { root.findViewById<View>(it).performClick() }
        assertEquals(listOf("open c1", "move c1 p1", "delete c1"), clicked)
        assertTrue(root.findViewById<View>(R.id.img_move).isActivated)
        assertFalse(root.findViewById<View>(R.id.img_delete).isActivated)
        (root.findViewById<View>(R.id.due_date_view) as DueDateView).bindData(null)
        assertEquals(null, text(R.id.txt_due_date))
        // the reused view shows the next card's labels and none of the last card's subtitles
        card.bindWith(CompactCardUiModel("c2", "Desk", false, false, emptyList(), null, listOf(CompactCardUiModel.Label("Blocked", "#E0E0E0")),
            emptyList(), null, null, null, 0, 0, 0, false, false), "p1", { _, _ -> }, { _, _ -> }, {}, false)
        Host.idle(50)
        assertEquals(null, text(R.id.text_subtitle))
        // Only shown chips are counted, since the reused group may still hold views from the first
        // bind.
        assertEquals(listOf("Blocked"), root.findViewById<ChipGroup>(R.id.labels).children.filter { it.isShown }.map { (it as Chip).text.toString() }.toList())

        var retried = 0
        // Both error views use text_error_title and action_error, so a single loop checks both.
        for (view in listOf(ErrorView(context, null), CompactErrorView(context, null))) {
            show(view)
            if (view is ErrorView) view.bind(ScreenError.NETWORK_ERROR) { retried++ } else (view as CompactErrorView).bind(ScreenError.GENERIC_ERROR) { retried++ }
            assertEquals(if (view is ErrorView) "You are offline" else "Something went wrong", text(R.id.text_error_title))
            root.findViewById<View>(R.id.action_error).performClick()
        }
        // Each view's retry button ran its callback exactly once.
        assertEquals(2, retried)

        val empty = show(EmptyStateDefaultView(context, null))
        empty.bind(R.drawable.ic_error, "No cards", null)
        // The callback resets retried from 2 to 0, so the check after the click proves the click
        // reached it.
        empty.setEmptyButton("Create") { retried = 0 }
        // A null description hides description_empty.
        assertEquals(listOf("No cards", null, "Create"), listOf(R.id.title_empty, R.id.description_empty, R.id.button_empty).map(::text))
        root.findViewById<View>(R.id.button_empty).performClick()
        assertEquals(0, retried)
        empty.updateDescription("Start one")
        assertEquals("Start one", text(R.id.description_empty))

        // Rewinding to position 0 is required before reading back what was just written.
        val parcel = Parcel.obtain().apply { MessageError.AUTH_CREDENTIALS_ERROR.writeToParcel(this, 0); setDataPosition(0) }
        // The creator must rebuild the same enum constant.
        assertEquals(MessageError.AUTH_CREDENTIALS_ERROR, MessageError.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun cpfIsMaskedCheckedAndReportedOnlyWhenWhole() {
        val cpf = field { CpfFormComponent(context) }
        val reported = cpf.reported()
        // Seven digits are masked as far as they go, giving "523.456.7". They fail validation, and
        // nothing is reported.
        cpf.typeAndLeave("5234567")
        assertEquals("523.456.7", cpf.text)
        assertEquals("Invalid CPF", text(R.id.text_error))
        assertTrue(reported.isEmpty())
        // Digits beyond the eleventh are dropped, producing the full mask. Only a complete value
        // like this is reported.
        cpf.typeAndLeave("52345678909123")
        assertEquals("523.456.789-09", cpf.text)
        assertEquals(null, text(R.id.text_error))
        assertEquals("523.456.789-09", reported.last())
        // Clearing the field reports an empty string and shows no error.
        cpf.typeAndLeave("")
        assertEquals(listOf("", null), listOf(reported.last(), text(R.id.text_error)))
    }

    @Test
    fun currencyTakesDigitsAsCentsAndReportsADotDecimal() {
        val money = field { CurrencyFormComponent(context, Robolectric.buildAttributeSet().build()) } as CurrencyFormComponent
        val reported = money.reported()
        // Digits are read as cents: 123456 shows as 1,234.56. The field's text and its report both
        // use a plain dot decimal, 1234.56.
        money.typeAndLeave("123456")
        assertEquals(listOf("1,234.56", "1234.56", "1234.56"), listOf(money.input().text.toString(), money.text, reported.last()))
        // A minus sign is kept, so "-5" becomes -0.05.
        money.typeAndLeave("-5")
        assertEquals(listOf("-0.05", "-0.05"), listOf(money.input().text.toString(), money.text))
        // All zeros empties the field without showing an error.
        money.typeAndLeave("00")
        assertEquals("", money.input().text.toString())
        assertEquals(null, text(R.id.text_error))
        // Two minus signs collapse to "-", and the field shows the invalid-value error.
        money.typeAndLeave("--")
        assertEquals("-", money.input().text.toString())
        assertEquals("Invalid value", text(R.id.text_error))
        // Under pt-BR the input swaps the grouping and decimal marks and is compared after trim(),
        // while the field's text stays 1234.56.
        money.setUpLocale(Locale("pt", "BR"))
        money.typeAndLeave("123456")
        assertEquals("1.234,56", money.input().text.toString().trim())
        assertEquals("1234.56", money.text)

        // With this model, the field shows its label and the formatted value in text_value and
        // hides input_field.
        val readOnly = field(FormComponentModel("Price", null, "", false, true, false)) {
            CurrencyFormComponent(context, Robolectric.buildAttributeSet().build())
        }
        // Assigned text is also read as digits in cents: "9,876.5" keeps 98765 and shows 987.65,
        // and "-12" shows -0.12.
        readOnly.text = "9,876.5"
        assertEquals(listOf("Price", "987.65", null), listOf(text(R.id.text_label), text(R.id.text_value), text(R.id.input_field)))
        readOnly.text = "-12"
        assertEquals("-0.12", text(R.id.text_value))
    }

    @Test
    fun datePickedIsShownInTheLocalePatternAndReportedAsAnInstant() {
        // With this model, the empty field shows the required error from the start.
        val date = field(FormComponentModel("Due", null, "", true, false, false)) { DateFormComponent(context) } as DateFormComponent
        val reported = date.reported()
        assertEquals("", date.text)
        assertEquals("This field is required", text(R.id.text_error))
        date.input().performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so month 2 is March.
        picker.updateDate(2024, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(50)
        // The default locale puts the month first.
        assertEquals("03/05/2024", date.text)
        assertEquals(null, text(R.id.text_error))
        // The report is a zoned ISO date-time. Converted back to the system zone, it gives the
        // picked day.
        assertEquals(LocalDate.of(2024, 3, 5), ZonedDateTime.parse(reported.last()).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate())

        date.setUpLanguage(Locale("pt", "BR"))
        // An ISO instant is accepted and shown day-first under pt-BR, in both text and text_value.
        date.text = "2023-12-31T10:00:00.000Z"
        assertEquals(listOf("31/12/2023", "31/12/2023"), listOf(date.text, date.findViewById<TextView>(R.id.text_value).text.toString()))
        // Text that is not in ISO form is not taken, so the input ends up empty.
        date.text = "31/12/2023"
        assertEquals("", date.input().text.toString())
        date.text = "2023-12-31T10:00:00.000Z"
        date.input().performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        Host.idle(50)
        assertEquals(listOf("", "This field is required"), listOf(date.input().text.toString(), text(R.id.text_error)))
    }
}
