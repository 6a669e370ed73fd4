/*
 * Collects the retry button and the title and message texts of the compact_component_error layout,
 * each looked up by id under the given root. The root itself may be any view type.
 */
package com.rallalia.app.design_system.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild

/** View binding of compact_component_error.xml. */
class CompactComponentErrorBinding(
    private val rootView: View,
    val actionError: MaterialButton,
    val textErrorMessage: TextView,
    val textErrorTitle: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Arguments follow the constructor order: button, message, then title.
         */
        fun bind(view: View) = CompactComponentErrorBinding(
            view as View,
            view.requireChild(R.id.action_error),
            view.requireChild(R.id.text_error_message),
            view.requireChild(R.id.text_error_title)
        )
    }
}
