/*
 * Shows a list of UiFormFields, and each item chooses its ViewType through the factory. The
 * adapter remembers each ViewType by its int id, so the matching holder can be created later.
 */
package com.rallalia.app.fields

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.design_system.binding.BindableViewHolder
import com.rallalia.app.fields.factory.ViewHolderTypeFactory
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback
import com.rallalia.app.startform.fields.FieldsListViewHolderOnAttachStateChange
import com.rallalia.app.startform.fields.UiFormField
import com.rallalia.app.startform.fields.ViewType

/**
 * The fields of a form, each in the row its view type factory picks.
 */
class FieldsListAdapter(
    private val factory: ViewHolderTypeFactory,
    diffItemCallback: FieldsListDiffItemCallback
) : ListAdapter<UiFormField, RecyclerView.ViewHolder>(diffItemCallback) {

    /**
     * Filled by getItemViewType and read by onCreateViewHolder. RecyclerView asks for a position's
     * type before it creates a holder of that type, so the entry is already there.
     */
    private val viewTypes = mutableMapOf<Int, ViewType>()

    override fun getItemViewType(position: Int): Int {
        val viewType = getItem(position).viewTypeFactory(factory)
        // If two ViewTypes share an int id, the later one replaces the earlier one here and
        // creates holders for both.
        viewTypes[viewType.type()] = viewType
        return viewType.type()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewTypes.getValue(viewType).invoke(parent)

    /**
     * Every holder that a ViewType creates must be a BindableViewHolder, or this cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder<UiFormField>).bind(getItem(position))
    }

    /**
     * The safe cast skips holders that do not implement the attach-state interface.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? FieldsListViewHolderOnAttachStateChange)?.onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? FieldsListViewHolderOnAttachStateChange)?.onViewDetached()
    }
}
