/*
 * Binds a layout whose root is itself the ErrorView, so root and error are the same object. bind
 * throws ClassCastException for any other view.
 */
package com.rallalia.app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.rallalia.app.design_system.widget.error.ErrorView

/** View binding of item_view_error.xml. */
class ItemViewErrorBinding(
    private val rootView: ErrorView,
    val error: ErrorView
) : ViewBinding {
    override fun getRoot(): ErrorView = rootView

    companion object {
        fun bind(view: View) = ItemViewErrorBinding(
            view as ErrorView,
            view as ErrorView
        )
    }
}
