/*
 * A date field that is picked rather than typed: tapping it opens a DatePickerDialog, whose
 * onDateSet stores the day in selectedDate and shows it in a locale-dependent pattern. Values can
 * be set as text in SIMPLE_DATE_FORMAT_PATTERN form, and change callbacks receive the chosen
 * instant as a UTC ZonedDateTime string. setUpLanguage must run before setUpDatePicker and any
 * display, because locale is lateinit and both onDateSet and formattedDate read it.
 */
package com.rallalia.app.design_system.widget.form_component

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.core.widget.addTextChangedListener
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.clearText
import com.rallalia.app.design_system.ext.defaultLocale
import com.rallalia.app.design_system.ext.isEnglishUs
import com.rallalia.app.design_system.ext.isNotEmpty
import com.rallalia.app.design_system.ext.launch
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.ext.setFormattedDate
import com.rallalia.app.design_system.ext.setUpButtons
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormComponent : ShortTextFormComponent, DatePickerDialog.OnDateSetListener {
    private var selectedDate: Calendar? = null
    internal var datePicker: DatePickerDialog? = null
    private lateinit var locale: Locale

    constructor(context: Context) : super(context, null)

    override val label: String
        get() = context.getString(R.string.date)
    override val icon: Int
        get() = R.drawable.ic_calendar

    /**
     * Falls back to the current time, so the dialog opens on today until a day is chosen.
     */
    private val date: Calendar
        get() {
            return selectedDate ?: Calendar.getInstance()
        }

    /**
     * Reading text on an empty mandatory field also sets the required-field error, as
     * formattedDate does that on its way to returning null.
     */
    override var text: String
        get() {
            return formattedDate() ?: ""
        }
        set(value) {
            setDateInternal(value)
        }

    override fun setUpInputField() {
        setUpLanguage(userLocale = defaultLocale())
        setUpDatePicker()

        viewBinding.inputField.apply {
            // With focus disabled no keyboard opens; the field is filled through the dialog
            // instead.
            isFocusable = false
            onClick {
                datePicker?.launch()
            }
            setHint(R.string.date_hint)
        }

    }

    fun setUpDatePicker() {
        datePicker = DatePickerDialog(
            context,
            this,
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        ).also { datePicker ->
            datePicker.setUpButtons {
                // This block, handed to setUpButtons, rebuilds the dialog from date, empties the
                // field and, for a mandatory field, flags it as required.
                setUpDatePicker()
                viewBinding.inputField.clearText()
                if(formComponentModel.fieldMandatory) {
                    val requiredMessage = context.getString(R.string.error_required_field)
                    setError(requiredMessage)
                }
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Hour and minute are set to zero, in the device's time zone.
        selectedDate = Calendar.getInstance().apply {
            set(year, month, dayOfMonth, 0, 0)
        }

        viewBinding.inputField.setFormattedDate(
            date = date.time,
            locale = locale
        )
        clearError()
    }

    override fun onFieldValueChanged(onNewValue: (value: String) -> Unit) =
        viewBinding.inputField.addTextChangedListener(afterTextChanged = {
            if (text.isNotBlank()) {
                // The local instant is converted to UTC, so at UTC-3 local midnight of a day is
                // reported as 03:00 UTC of that day.
                val formattedTime =
                    selectedDate?.time
                    ?.toInstant()
                    ?.atZone(ZoneOffset.UTC)
                    .toString()

                onNewValue(formattedTime)
            } else {
                onNewValue(text)
            }

        })

    fun setUpLanguage(userLocale: Locale) {
        this.locale = userLocale
    }

    private fun formattedDate(): String? {
        return if (viewBinding.inputField.isNotEmpty()) {
            val isLocalisedToEn = locale.isEnglishUs()

            // en-US gets the date_with_slashes_us pattern, every other locale gets
            // date_with_slashes.
            val datePattern = if (isLocalisedToEn) {
                context.resources.getString(R.string.date_with_slashes_us)
            } else {
                context.resources.getString(R.string.date_with_slashes)
            }

            SimpleDateFormat(datePattern, locale).format(date.time)
        } else {
            if (formComponentModel.fieldMandatory) {
                val requiredMessage = context.getString(R.string.error_required_field)
                setError(requiredMessage)
            }
            null
        }
    }

    private fun setDateInternal(value: String) {
        var date: Calendar? = null
        try {
            // The quoted 'Z' is matched as a literal letter, so the value is read as time in the
            // default time zone, not UTC.
            val sdf = SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN, defaultLocale())
            val formattedDate = sdf.parse(value)
            date = Calendar.getInstance()
            date.time = formattedDate ?:  Date()
        } catch (e : ParseException) {
            // An unparseable value leaves the field cleared below
        }

        // A parse failure clears both the shown text and the value content.
        if (date == null) {
            setTextComponentValueContent("")
            viewBinding.inputField.clearText()
            return
        }

        selectedDate = date
        viewBinding.inputField.apply {
            setFormattedDate(
                date = date.time,
                locale = locale
            )
            setTextComponentValueContent(this.text.toString())
            clearError()
        }
    }
}

private const val SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
