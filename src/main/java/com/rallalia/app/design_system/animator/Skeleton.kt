/*
 * Swaps a RecyclerView's adapter for a placeholder adapter of four unbound rows, then restores the
 * saved one. applySkeleton stores the adapter to restore under the skeleton_actual_adapter tag
 * before it installs the placeholder. hideSkeleton reads that tag, clears it and reinstalls the
 * stored adapter, so the tag is the only state the two functions share.
 */
package com.rallalia.app.design_system.animator

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater

/** Placeholder rows of mItemResID tinted with the colour, and the adapter to put back after. */
class SkeletonConfig {
    var mItemResID = 0
    var mActualAdapter: RecyclerView.Adapter<*>? = null
    @ColorRes var mColor = R.color.default_color_gray_shade_200

    fun color(@ColorRes id: Int) {
        mColor = id
    }
}

/** Shows the placeholder rows until hideSkeleton puts the actual adapter back. */
fun RecyclerView.applySkeleton(block: SkeletonConfig.() -> Unit) {
    val config = SkeletonConfig().apply(block)
    // Falls back to the current adapter. If both are null, nothing is stored and hideSkeleton
    // later does nothing.
    setTag(R.id.skeleton_actual_adapter, config.mActualAdapter ?: adapter)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(parent.inflater.inflate(config.mItemResID, parent, false)) {}.apply {
                // mutate keeps the tint off other views that share the same background drawable.
                itemView.background?.mutate()?.setTint(ContextCompat.getColor(parent.context, config.mColor))
            }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 4
    }
}

fun View.hideSkeleton() {
    val actual = getTag(R.id.skeleton_actual_adapter) as? RecyclerView.Adapter<*> ?: return
    setTag(R.id.skeleton_actual_adapter, null)
    (this as RecyclerView).adapter = actual
}
