package com.rallalia.app.navigation.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zhuinden.simplestack.navigator.Navigator

/**
 * Root of a sheet screen: the dim around its sheet (its first child) goes back when tapped. A
 * full-screen sheet takes the whole height.
 */
open class SheetCoordinatorLayout(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    open val isFullScreen: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { Navigator.getBackstack(context).goBack() }
        val sheet = getChildAt(0) ?: return
        // Taps on the sheet itself must not reach the dim.
        sheet.isClickable = true
        if (isFullScreen) {
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
