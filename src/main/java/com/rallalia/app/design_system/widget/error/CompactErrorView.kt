/*
 * Compact error panel that shows a ScreenError's title and message from string resources and, only
 * when the error has action text, a button that runs the given callback. The layout is inflated in
 * init and bound lazily. Each bind overwrites the texts and sets the button state again.
 */
package com.rallalia.app.design_system.widget.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.CompactComponentErrorBinding
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.onClick

class CompactErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    internal val viewBinding: CompactComponentErrorBinding by lazy {
        CompactComponentErrorBinding.bind(this)
    }

    init {
        inflater.inflate(R.layout.compact_component_error, this, true)
    }

    /**
     * titleRes and messageRes are passed to setText as resource ids, so they must name string
     * resources; onClick is wired only when actionTextRes is non-null.
     */
    fun bind(error: ScreenError, onClick: () -> Unit) {
        with(viewBinding) {
            textErrorTitle.setText(error.titleRes)
            textErrorMessage.setText(error.messageRes)

            // With a null actionTextRes, the button an earlier bind showed is hidden.
            actionError.isVisible = false
            error.actionTextRes?.let {
                actionError.isVisible = true
                actionError.setText(it)
                // The lambda calls the callback passed to this bind.
                actionError.onClick { onClick() }
            }
        }
    }
}
