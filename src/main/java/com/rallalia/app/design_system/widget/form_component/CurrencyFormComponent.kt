/*
 * A money input that rebuilds its text on every keystroke, reading the typed digits as an amount
 * in cents and formatting them with the locale's currency format minus the symbol. A leading minus
 * is held apart in startSign because the digit cleanup drops it, and currentText stops the watcher
 * from endlessly reformatting text it has just written. The text getter splits the shown digits
 * into whole and cent parts for currency_pattern, while the setter also pushes a '.'-decimal copy
 * to setTextComponentValueContent. setUpInputField must run before any formatting, since it sets
 * the lateinit numberFormat.
 */
package com.rallalia.app.design_system.widget.form_component

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.core.widget.addTextChangedListener
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.clearText
import com.rallalia.app.design_system.ext.defaultLocale
import java.text.NumberFormat
import java.util.Locale

class CurrencyFormComponent : ShortTextFormComponent {
    private lateinit var numberFormat: NumberFormat
    private var startSign: String = ""
    private var currentText: String = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override val label: String
        get() = context.getString(R.string.currency)
    override val icon: Int
        get() = R.drawable.ic_currency
    override val placeholder: String
        get() = context.getString(R.string.placeholder_currency)
    /**
     * The value goes through the same watcher as typing, so its digits are read as cents: "12.50"
     * shows as 12.50 but "12.5" becomes 1.25.
     */
    override var text: String
        get() = getTextInternal()
        set(value) {
            setTextInternal(value)
            setTextComponentValueContent(getReadOnlyCurrency())
        }

    override fun setUpInputField() {
        setUpLocale(locale = defaultLocale())
        viewBinding.inputField.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            keyListener = DigitsKeyListener.getInstance("-0123456789")

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val newText = charSequence.toString()

                    // setTextInternal below fires this method again with the formatted text; that
                    // text formats to the same string, and the next call finds currentText equal
                    // and stops.
                    if (currentText != newText) {
                        currentText = newText
                        startSign = if (currentText.startsWith("-")) "-" else ""

                        // A doubled minus collapses to a lone "-"; with no digits nothing
                        // overwrites it, and the validator then rejects that text.
                        if (currentText.contains("--")) {
                            setTextInternal("-")
                        }

                        val cleanString = newText.replace(Regex(pattern = "[^\\d]"), "")

                        if (cleanString.isNotEmpty()) {
                            setFormattedNumber(cleanString)
                        }
                    }

                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })
        }
    }

    override fun setUpComponentValidator() {
        componentValidator = {
            if (viewBinding.inputField.text.toString() == "-") {
                val invalidCurrencyMessage = context.getString(R.string.error_invalid_currency)
                setError(invalidCurrencyMessage)
            }
        }
    }

    /**
     * Every change, including each rewrite made by the formatting watcher, reports the pattern
     * form from the text getter.
     */
    override fun onFieldValueChanged(onNewValue: (value: String) -> Unit) =
        viewBinding.inputField.addTextChangedListener(afterTextChanged = {
            onNewValue(text)
        })

    private fun getReadOnlyCurrency(): String {
        val originalString = viewBinding.inputField.text.toString()
        if (originalString.isEmpty()) return originalString

        val (leftPart: String, rightPart: String) = getCurrencyValues(originalString)

        // Always uses '.' as the decimal mark, whatever the locale, and keeps the sign. For
        // example, "-1.234,56" becomes "-1234.56".
        return "$startSign$leftPart.$rightPart"
    }

    private fun getTextInternal(): String {
        val originalString = viewBinding.inputField.text.toString()
        if (originalString.isEmpty()) return originalString

        val (leftPart: String, rightPart: String) = getCurrencyValues(originalString)

        return context.getString(R.string.currency_pattern, startSign, leftPart, rightPart)
    }

    private fun setFormattedNumber(cleanString: String) {
        // Deleting a digit from "0.00" leaves the digits "00", which empties the field instead of
        // showing zero.
        if (cleanString == "00") {
            viewBinding.inputField.clearText()
            return
        }

        // The digits are cents: "12345" becomes 123.45, which en-US formats as "$123.45" and, with
        // the symbol removed, shows as "123.45".
        val parsed = cleanString.toDouble() / DIVIDER_FOR_FRACTION
        val currencySymbol = numberFormat.currency?.symbol ?: EMPTY
        val formattedNumber = numberFormat.format(parsed)
                .replace(currencySymbol, "")
        val formattedText = startSign + formattedNumber

        setTextInternal(formattedText)
    }

    private fun setTextInternal(formattedText: String) {
        viewBinding.inputField.apply {
            setText(formattedText)
            // Moving the cursor to the end lets further typing append digits after each rewrite.
            setSelection(text.toString().length)
        }
    }

    fun setUpLocale(locale: Locale) {
        numberFormat = NumberFormat.getCurrencyInstance(locale)
    }


    companion object {
        /**
         * Keeps only digits and takes the last two as the cent part: "1,234.56" gives ("1234",
         * "56"), "5" gives ("", "5") and an empty string gives two empty parts.
         */
        fun getCurrencyValues(originalString: String): Pair<String, String> {
            val cleanString = originalString.replace(Regex(pattern = "[^\\d]"), "")
            val leftPartSize = cleanString.length - 2
            val leftPart = cleanString.take(if (leftPartSize < 0) 0 else leftPartSize)
            val rightPartSize =
                    if (2 > cleanString.length) cleanString.length
                    else 2

            val rightPart = cleanString.substring(cleanString.length - rightPartSize)

            return Pair(leftPart, rightPart)
        }
    }
}

private const val EMPTY = ""
private const val DIVIDER_FOR_FRACTION = 100.0
