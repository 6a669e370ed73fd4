/*
 * Typed references to the main screen's root frame and its three containers, found by id when
 * bound. A missing child throws NullPointerException naming its id.
 */
package com.rallalia.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R

/** View binding of main_screen.xml. */
class MainScreenBinding(
    private val rootView: FrameLayout,
    val overButtonSnackbar: CoordinatorLayout,
    val rootContainer: FrameLayout,
    val snackbar: CoordinatorLayout
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * With no parent given, the root's layout attributes are not turned into layout params,
         * and the caller must add the view itself.
         */
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.main_screen, null, false))
        fun bind(view: View) = MainScreenBinding(
            view as FrameLayout,
            view.requireChild(R.id.over_button_snackbar),
            view.requireChild(R.id.root_container),
            view.requireChild(R.id.snackbar)
        )
    }
}
