/*
 * Holds the radio group, help text and label of the component_radio_button layout.
 * RadioButtonFormComponent inflates that layout into itself and passes itself as the root, so bind
 * finds the children under it.
 */
package com.rallalia.app.design_system.databinding

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild

/** View binding of component_radio_button.xml. */
class ComponentRadioButtonBinding(
    private val rootView: View,
    val radioGroup: RadioGroup,
    val textHelp: TextView,
    val textLabel: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = ComponentRadioButtonBinding(
            view as View,
            view.requireChild(R.id.radio_group),
            view.requireChild(R.id.text_help),
            view.requireChild(R.id.text_label)
        )
    }
}
