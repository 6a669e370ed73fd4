/*
 * Collects the button, description, image and title of the empty_state_default_view layout. bind
 * looks up each child by id beneath the given root, which may be of any view type, and getRoot
 * later returns that same root.
 */
package com.rallalia.app.design_system.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild

/** View binding of empty_state_default_view.xml. */
class EmptyStateDefaultViewBinding(
    private val rootView: View,
    val buttonEmpty: MaterialButton,
    val descriptionEmpty: TextView,
    val imgEmpty: ImageView,
    val titleEmpty: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = EmptyStateDefaultViewBinding(
            view as View,
            view.requireChild(R.id.button_empty),
            view.requireChild(R.id.description_empty),
            view.requireChild(R.id.img_empty),
            view.requireChild(R.id.title_empty)
        )
    }
}
