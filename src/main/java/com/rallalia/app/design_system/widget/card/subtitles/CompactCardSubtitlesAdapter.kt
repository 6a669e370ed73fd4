/*
 * Lists a card's subtitles as single text rows, each showing a name and its value.
 */
package com.rallalia.app.design_system.widget.card.subtitles

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.recyclerview.diffBy
import com.rallalia.app.design_system.widget.card.CompactCardUiModel.Subtitle

/** The "name: value" rows under a compact card's title. */
class CompactCardSubtitlesAdapter : ListAdapter<Subtitle, RecyclerView.ViewHolder>(diffBy { it.name }) {

    // The item_card_subtitle root must be a TextView, since binding casts itemView to it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(parent.inflater.inflate(R.layout.item_card_subtitle, parent, false)) {}

    // Rows are matched by name, so a changed value keeps its row and only rebinds it.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subtitle = getItem(position)
        (holder.itemView as TextView).text = "${subtitle.name}: ${subtitle.value}"
    }
}
