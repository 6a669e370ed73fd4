/*
 * Shows recent search words in a RecyclerView list. Rows are told apart by the word itself, and
 * both callbacks receive the word of the tapped row.
 */
package com.rallalia.app.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.recyclerview.diffBy

/** The recent searches: a tap searches the word again, its remove button deletes it. */
class SearchRecentsAdapter(
    private val onWordClick: (String) -> Unit,
    private val onRemoveClick: (String) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(diffBy { it }) {

    // The holder is a bare anonymous ViewHolder, so binding looks its views up each time.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(parent.inflater.inflate(R.layout.item_search_recent, parent, false)) {}

    // Listeners are set again on every bind, so a recycled row reports the word it shows now, not
    // the one it showed before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
        val word = getItem(position)
        findViewById<TextView>(R.id.text_word).apply { text = word }.onClick { onWordClick(word) }
        findViewById<View>(R.id.button_remove).onClick { onRemoveClick(word) }
    }
}
