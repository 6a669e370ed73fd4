/*
 * Error panel that shows a ScreenError's title, message and optional icon, plus an action button
 * only when the error has action text. The layout is inflated in init and bound lazily. Each bind
 * resets the icon and the button, so one view can be reused for different errors.
 */
package com.rallalia.app.design_system.widget.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.ComponentErrorBinding
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.onClick

class ErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    internal val viewBinding: ComponentErrorBinding by lazy {
        ComponentErrorBinding.bind(this)
    }

    init {
        inflater.inflate(R.layout.component_error, this, true)
    }

    fun bind(error: ScreenError, onClick: () -> Unit) {
        with(viewBinding) {
            textErrorTitle.setText(error.titleRes)
            // Arguments are in left, top, right, bottom order, so the icon sits above the title; a
            // null iconRes becomes 0, meaning no drawable, which clears an icon from an earlier
            // bind.
            textErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, error.iconRes ?: 0, 0, 0)
            textErrorMessage.setText(error.messageRes)

            // An error with no action hides the button an earlier error showed.
            actionError.isVisible = false
            error.actionTextRes?.let {
                actionError.isVisible = true
                actionError.setText(it)
                actionError.onClick { onClick() }
            }
        }
    }
}
