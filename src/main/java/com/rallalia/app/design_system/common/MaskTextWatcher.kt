package com.rallalia.app.design_system.common

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats typed digits with a mask in which '#' stands for one digit, e.g. "###.###.###-##"
 * turns "12345678909" into "123.456.789-09". Digits beyond the mask are dropped.
 */
class MaskTextWatcher(private val mask: String) : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (isUpdating || editable == null) return
        val digits = editable.filter { it.isDigit() }
        val masked = StringBuilder()
        var index = 0
        for (symbol in mask) {
            if (index == digits.length) break
            if (symbol == '#') masked.append(digits[index++]) else masked.append(symbol)
        }
        if (masked.toString() == editable.toString()) return
        isUpdating = true
        editable.replace(0, editable.length, masked)
        isUpdating = false
    }
}
