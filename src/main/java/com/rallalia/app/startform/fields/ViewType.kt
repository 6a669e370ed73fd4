package com.rallalia.app.startform.fields

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A kind of row of the field list: its view type id and how to build its holder.
 */
interface ViewType {
    fun type(): Int
    operator fun invoke(parent: ViewGroup): RecyclerView.ViewHolder
}

/**
 * A holder that starts and stops listening to its component as the row is attached and detached.
 */
interface FieldsListViewHolderOnAttachStateChange {
    fun onViewAttached()
    fun onViewDetached()
}
