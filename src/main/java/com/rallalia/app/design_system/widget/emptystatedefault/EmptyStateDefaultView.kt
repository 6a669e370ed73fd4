/*
 * Empty-state panel with an image, an optional title and description, and an optional button. bind
 * sets the image and shows or hides the two texts, updateDescription later changes only the
 * description, and setEmptyButton shows the button and wires its callback. The layout is inflated
 * in init and bound lazily without locking.
 */
package com.rallalia.app.design_system.widget.emptystatedefault

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.EmptyStateDefaultViewBinding
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.onClick

class EmptyStateDefaultView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * NONE skips synchronization, so the first read of the binding is expected to come from one
     * thread.
     */
    internal val viewBinding: EmptyStateDefaultViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        EmptyStateDefaultViewBinding.bind(this)
    }

    init {
        inflater.inflate(R.layout.empty_state_default_view, this, true)
    }

    /**
     * Null and empty strings both hide the view and leave its previous text in place; for example,
     * a title of "" makes the title gone.
     */
    private fun fillFieldOrGone(view: TextView, text: String?) {
        if (!text.isNullOrEmpty()) {
            view.text = text
            view.isVisible = true
        } else {
            view.isVisible = false
        }
    }

    /**
     * Title and description default to null, so bind(imgResId) alone shows only the image.
     */
    fun bind(@DrawableRes imgResId: Int, title: String? = null, description: String? = null) =
        with(viewBinding) {
            fillFieldOrGone(titleEmpty, title)
            fillFieldOrGone(descriptionEmpty, description)
            imgEmpty.setImageResource(imgResId)
        }

    /**
     * No method of this class hides the button again, so once shown it stays visible; a later call
     * sets its text again and registers the new callback through onClick.
     */
    fun setEmptyButton(text: String?, onButtonClick: (() -> Unit)) {
        viewBinding.buttonEmpty.apply {
            isVisible = true
            this.text = text
            onClick { onButtonClick() }
        }
    }

    /**
     * An empty string hides the description, the same as in bind.
     */
    fun updateDescription(description: String) = with(viewBinding) {
        fillFieldOrGone(descriptionEmpty, description)
    }
}
