package com.rallalia.app.design_system.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.design_system.binding.BindableViewHolder

/**
 * A list adapter whose holders are BindableViewHolders of the item type; subclasses create them.
 */
abstract class PfyListAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diff) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder<T>).bind(getItem(position))
    }
}

/** Items are the same when key gives the same value, and unchanged when they are equal. */
fun <T : Any> diffBy(key: (T) -> Any?) = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
