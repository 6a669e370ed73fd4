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

fun Locale.isEnglishUs(): Boolean = language == Locale.US.language && country == Locale.US.country

/** Keeps only the digits, e.g. "123.456.789-09" becomes "12345678909". */
fun String.unmask(): String = filter { it.isDigit() }

fun EditText.clearText() {
    setText("")
}

fun EditText.isNotEmpty(): Boolean = !text.isNullOrEmpty()

/** Writes the date with the slash pattern of the locale (month first for US English). */
fun EditText.setFormattedDate(date: Date, locale: Locale) {
    val pattern = context.getString(
        if (locale.isEnglishUs()) R.string.date_with_slashes_us else R.string.date_with_slashes
    )
    setText(SimpleDateFormat(pattern, locale).format(date))
}

fun DatePickerDialog.launch() {
    show()
}

/** Adds a neutral button that clears the picked date through onClear. */
fun DatePickerDialog.setUpButtons(onClear: () -> Unit) {
    setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.date_clear)) { _, _ -> onClear() }
}

/** How long ago the date was, e.g. "5 minutes ago". */
fun Context.toPastDifference(date: ZonedDateTime): String {
    val millis = date.toInstant().toEpochMilli()
    val now = System.currentTimeMillis()
    return DateUtils.getRelativeTimeSpanString(minOf(millis, now), now, DateUtils.MINUTE_IN_MILLIS).toString()
}

/** The distance from now to the date, in the past ("2 days ago") or the future ("in 2 days"). */
fun Date.toDifference(context: Context): String =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
