/*
 * RecyclerView adapter that shows PipeUiModel items as item_pipe cards. ListAdapter compares
 * submitted lists through diffBy, keyed on each pipe's id.
 */
package com.rallalia.app.pipe

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.recyclerview.diffBy
import com.rallalia.app.design_system.widget.pipe.PipeUiModel

/** Pipe cards; a tap reports the pipe's id and list type. */
class PipeListAdapter(
    private val onPipeClick: (pipeId: String, type: PipeUiModel.Type) -> Unit
) : ListAdapter<PipeUiModel, RecyclerView.ViewHolder>(diffBy { it.id }) {

    // The holders are anonymous and keep no view references, so each bind looks up its text views
    // again.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(parent.inflater.inflate(R.layout.item_pipe, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
        val pipe = getItem(position)
        findViewById<TextView>(R.id.text_pipe_name).text = pipe.name
        findViewById<TextView>(R.id.text_pipe_description).text = pipe.description
        // The click listener is replaced on every bind, so a recycled card reports the pipe now
        // bound to it rather than an earlier one.
        onClick { onPipeClick(pipe.id, pipe.type) }
    }
}
