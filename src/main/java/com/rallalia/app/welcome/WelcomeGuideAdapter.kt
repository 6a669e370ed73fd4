/*
 * Shows the welcome guide pages in a RecyclerView, one item layout per page holding the picture,
 * title and description. Updates are diffed through diffBy using each page's title. Binding looks
 * up the three views on every call, since the view holder keeps no references to them.
 */
package com.rallalia.app.welcome

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.recyclerview.diffBy

/** A welcome guide page: its picture (drawable id), title and description. */
data class GuideUiModel(val id: Int, val title: CharSequence, val description: CharSequence)

class WelcomeGuideAdapter : ListAdapter<GuideUiModel, RecyclerView.ViewHolder>(diffBy { it.title }) {

    // The layout is inflated without attaching it to the parent, because RecyclerView adds the
    // item view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(parent.inflater.inflate(R.layout.item_welcome_guide, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
        val page = getItem(position)
        // The page's id field is used directly as a drawable resource id.
        findViewById<ImageView>(R.id.image_guide).setImageResource(page.id)
        findViewById<TextView>(R.id.text_guide_title).text = page.title
        findViewById<TextView>(R.id.text_guide_description).text = page.description
    }
}
