package com.rallalia.app.design_system.widget.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The main action of a screen. While loading it is disabled and shows an ellipsis instead of
 * its text.
 */
class PrimaryButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    private var idleText: CharSequence? = null

    fun setLoading(loading: Boolean) {
        if (loading && idleText == null) {
            idleText = text
            text = LOADING_TEXT
        } else if (!loading && idleText != null) {
            text = idleText
            idleText = null
        }
        isEnabled = !loading
    }

    private companion object {
        const val LOADING_TEXT = "…"
    }
}
