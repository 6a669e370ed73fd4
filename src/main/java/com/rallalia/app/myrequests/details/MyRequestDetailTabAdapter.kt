/*
 * Supplies the detail tabs to a RecyclerView, with one view type per tab. Each item's viewType is
 * resolved back to the item to pick its layout. DiffUtil identifies items by their title resource
 * and compares them by equality.
 */
package com.rallalia.app.myrequests.details

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.rallalia.app.design_system.binding.BindableViewHolder
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.recyclerview.PfyListAdapter

class MyRequestDetailTabAdapter :
    PfyListAdapter<MyRequestDetailTabViewItem>(diffItemCallback) {

    companion object {
        val diffItemCallback: DiffUtil.ItemCallback<MyRequestDetailTabViewItem> =
            object : DiffUtil.ItemCallback<MyRequestDetailTabViewItem>() {
                override fun areItemsTheSame(
                    oldItem: MyRequestDetailTabViewItem,
                    newItem: MyRequestDetailTabViewItem
                ): Boolean {
                    // Each tab object has its own title string resource id, so the title serves as
                    // the item's identity.
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(
                    oldItem: MyRequestDetailTabViewItem,
                    newItem: MyRequestDetailTabViewItem
                ): Boolean {
                    // The tabs are plain singleton objects with default equality, so this holds
                    // only when both are the same object.
                    return oldItem == newItem
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the view type is passed here, so the layout comes from the first current item with
        // that type; `first` throws NoSuchElementException if no item in the list matches.
        val item = currentList.first { it.viewType == viewType }
        val view = parent.inflater.inflate(item.layoutRes, parent, false)
        return MyRequestPageViewHolder(view)
    }

    class MyRequestPageViewHolder(
        private val view: View
    ) : BindableViewHolder<MyRequestDetailTabViewItem>(view) {
        override fun bind(model: MyRequestDetailTabViewItem) {
        }
    }
}
