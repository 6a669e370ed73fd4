package com.rallalia.app.design_system.animator

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.inflater

/**
 * What a list shows while it loads: rows of mItemResID tinted with the colour, and the adapter
 * to put back when loading ends.
 */
class SkeletonConfig {
    @LayoutRes
    var mItemResID: Int = 0
    var mItemCount: Int = 4
    var mActualAdapter: RecyclerView.Adapter<*>? = null

    @ColorRes
    var mColor: Int = R.color.default_color_gray_shade_200
        private set

    fun color(@ColorRes id: Int) {
        mColor = id
    }
}

private class SkeletonAdapter(private val config: SkeletonConfig) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflater.inflate(config.mItemResID, parent, false)
        view.background?.mutate()?.setTint(ContextCompat.getColor(parent.context, config.mColor))
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = config.mItemCount
}

/** Swaps in placeholder rows; hideSkeleton puts the remembered adapter back. */
fun RecyclerView.applySkeleton(block: SkeletonConfig.() -> Unit) {
    val config = SkeletonConfig().apply(block)
    setTag(R.id.skeleton_actual_adapter, config.mActualAdapter ?: adapter)
    adapter = SkeletonAdapter(config)
}

fun View.hideSkeleton() {
    if (this !is RecyclerView) return
    val actual = getTag(R.id.skeleton_actual_adapter) as? RecyclerView.Adapter<*> ?: return
    setTag(R.id.skeleton_actual_adapter, null)
    adapter = actual
}
