package com.rallalia.app.design_system.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that shows one model of type T.
 */
abstract class BindableViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(model: T)
}
