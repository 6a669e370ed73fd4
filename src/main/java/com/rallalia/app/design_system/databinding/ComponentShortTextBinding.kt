/*
 * Holds the input, error, label and read-only value views of the component_short_text layout.
 * ShortTextFormComponent inflates the layout into itself, binds with itself as the root, and then
 * switches between the input and the value text.
 */
package com.rallalia.app.design_system.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild

/** View binding of component_short_text.xml. */
class ComponentShortTextBinding(
    private val rootView: View,
    val inputField: EditText,
    val textError: TextView,
    val textLabel: TextView,
    val textValue: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = ComponentShortTextBinding(
            view as View,
            view.requireChild(R.id.input_field),
            view.requireChild(R.id.text_error),
            view.requireChild(R.id.text_label),
            view.requireChild(R.id.text_value)
        )
    }
}
