package com.rallalia.app.navigation.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zhuinden.simplestack.navigator.Navigator

// Root of a sheet screen: tapping the dim around its sheet (the first child) goes back.
open class SheetCoordinatorLayout(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {
    open val isFullScreen: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { Navigator.getBackstack(context).goBack() }
        val sheet = getChildAt(0) ?: return
        sheet.isClickable = true
        if (isFullScreen) sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
