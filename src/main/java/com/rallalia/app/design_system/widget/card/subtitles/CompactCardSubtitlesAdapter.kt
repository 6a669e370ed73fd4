package com.rallalia.app.design_system.widget.card.subtitles

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.widget.card.CompactCardUiModel.Subtitle

/**
 * The "name: value" rows under a compact card's title.
 */
class CompactCardSubtitlesAdapter :
    ListAdapter<Subtitle, CompactCardSubtitlesAdapter.Holder>(object : DiffUtil.ItemCallback<Subtitle>() {
        override fun areItemsTheSame(oldItem: Subtitle, newItem: Subtitle) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Subtitle, newItem: Subtitle) = oldItem == newItem
    }) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(parent.inflater.inflate(R.layout.item_card_subtitle, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val subtitle = getItem(position)
        holder.text.text = "${subtitle.name}: ${subtitle.value}"
    }
}
