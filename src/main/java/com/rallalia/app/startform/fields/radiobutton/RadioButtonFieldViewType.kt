/*
 * Creates radio-button view holders with a fixed view-type id. Each holder gets a new
 * RadioButtonFormComponent built without attributes, and all holders share this one event
 * aggregator.
 */
package com.rallalia.app.startform.fields.radiobutton

import android.view.ViewGroup
import com.rallalia.app.R
import com.rallalia.app.design_system.widget.form_component.RadioButtonFormComponent
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.fields.ViewType

data class RadioButtonFieldViewType(
    val eventAggregator: FieldEventAggregator
) : ViewType {
    override fun type() = R.id.radio_button_view_type
    override fun invoke(parent: ViewGroup): RadioButtonViewHolder {
        return RadioButtonViewHolder(RadioButtonFormComponent(parent.context, null), eventAggregator)
    }
}
