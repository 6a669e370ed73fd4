package com.rallalia.app.design_system.ext

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.format.DateUtils
import android.widget.EditText
import com.rallalia.app.R
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

fun defaultLocale(): Locale = Locale.getDefault()

fun Locale.isEnglishUs() = language == "en" && country == "US"

/** Only the digits: "123.456.789-09" gives "12345678909". */
fun String.unmask() = filter { it.isDigit() }

fun EditText.clearText() = setText("")

fun EditText.isNotEmpty() = !text.isNullOrEmpty()

/** The date in the slash pattern of the locale (month first in US English). */
fun EditText.setFormattedDate(date: Date, locale: Locale) = setText(
    SimpleDateFormat(context.getString(if (locale.isEnglishUs()) R.string.date_with_slashes_us else R.string.date_with_slashes), locale)
        .format(date)
)

fun DatePickerDialog.launch() = show()

/** A neutral button that clears the date through onClear. */
fun DatePickerDialog.setUpButtons(onClear: () -> Unit) =
    setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.date_clear)) { _, _ -> onClear() }

/** How long ago the date was ("5 minutes ago"); empty without a date. */
fun Context.toPastDifference(date: ZonedDateTime?): String {
    val millis = date?.toInstant()?.toEpochMilli() ?: return ""
    val now = System.currentTimeMillis()
    return DateUtils.getRelativeTimeSpanString(minOf(millis, now), now, DateUtils.MINUTE_IN_MILLIS).toString()
}

/** The distance between now and the date, past ("2 days ago") or future ("in 2 days"). */
fun Date.toDifference(context: Context) =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
