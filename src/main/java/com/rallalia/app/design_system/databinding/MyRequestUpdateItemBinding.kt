/*
 * Binds the description, icon and timing views of one my_request_update_item row, whose root must
 * be a LinearLayout. inflate builds the row and then hands it to bind.
 */
package com.rallalia.app.design_system.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild

/** View binding of my_request_update_item.xml. */
class MyRequestUpdateItemBinding(
    private val rootView: LinearLayout,
    val myRequestUpdateDescription: TextView,
    val myRequestUpdateIcon: ImageView,
    val myRequestUpdateTiming: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The row is inflated detached but takes its layout params from parent. It is added by
         * hand only when attachToParent is set, and that case needs a non-null parent or the !!
         * throws.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.my_request_update_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
        fun bind(view: View) = MyRequestUpdateItemBinding(
            view as LinearLayout,
            view.requireChild(R.id.my_request_update_description),
            view.requireChild(R.id.my_request_update_icon),
            view.requireChild(R.id.my_request_update_timing)
        )
    }
}
