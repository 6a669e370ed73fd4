/*
 * Defines the list row that shows a field as read-only text. ReadOnlyFieldViewType reports the
 * row's view type id and inflates it, and ReadOnlyFieldViewHolder fills in its title and value.
 */
package com.rallalia.app.startform.fields

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.binding.BindableViewHolder
import com.rallalia.app.design_system.ext.inflater

/**
 * A field shown as its title and value text.
 */
object ReadOnlyFieldViewType : ViewType {
    override fun type() = R.id.read_only_field_view_type

    override fun invoke(parent: ViewGroup) =
        ReadOnlyFieldViewHolder(parent.inflater.inflate(R.layout.item_read_only_field, parent, false))
}

class ReadOnlyFieldViewHolder(view: View) : BindableViewHolder<UiFormField>(view) {
    private val title: TextView = view.findViewById(R.id.text_field_title)
    private val value: TextView = view.findViewById(R.id.text_field_value)

    override fun bind(model: UiFormField) {
        // Only a ComponentFormField carries a component header, so any other field gets an empty
        // title.
        title.text = (model as? ComponentFormField)?.componentModel?.title.orEmpty()
        value.text = model.value.orEmpty()
        // Valueless fields hide the value line instead of showing it as empty text.
        value.isVisible = !model.isValueless
    }
}
