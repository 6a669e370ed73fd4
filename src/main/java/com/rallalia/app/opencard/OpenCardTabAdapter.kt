/*
 * Shows the open card's tabs as pages in a list adapter, one page per OpenCardTabViewItem. Each
 * item's viewType selects which layout is inflated for its page. Binding leaves the inflated page
 * untouched. Diffing matches tabs by their title string resource.
 */
package com.rallalia.app.opencard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.design_system.binding.BindableViewHolder
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.recyclerview.PfyListAdapter

class OpenCardTabAdapter : PfyListAdapter<OpenCardTabViewItem>(diffItemCallback) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Finds the first current item with this viewType to learn its layout. `first` throws if
        // no item in currentList has that type.
        return currentList.first { it.viewType == viewType }
            .let {
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                val view = parent.inflater.inflate(it.layoutRes, parent, false)
                OpenCardTabPageViewHolder(view)
            }
    }

    class OpenCardTabPageViewHolder(view: View) : BindableViewHolder<OpenCardTabViewItem>(view) {
        override fun bind(model: OpenCardTabViewItem) = Unit
    }

    companion object {

        val diffItemCallback = object : DiffUtil.ItemCallback<OpenCardTabViewItem>() {
            override fun areItemsTheSame(
                oldItem: OpenCardTabViewItem,
                newItem: OpenCardTabViewItem
            ): Boolean {
                // Tabs count as the same item when their title resources match; History and
                // CurrentPhase differ because text_history and text_current_phase are distinct
                // ids.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: OpenCardTabViewItem,
                newItem: OpenCardTabViewItem
            ): Boolean {
                // The tabs are singleton objects that do not override equals, so this compares
                // identity: the same subtype means the same contents.
                return oldItem == newItem
            }
        }
    }
}
