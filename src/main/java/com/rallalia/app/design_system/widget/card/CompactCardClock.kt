package com.rallalia.app.design_system.widget.card

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.rallalia.app.design_system.ext.toDifference
import java.util.Date

/** Shows how long ago the date was in textView, or hides textView when there is no date. */
fun View.bindClock(date: Date?, textView: TextView) {
    textView.isVisible = date != null
    if (date != null) textView.text = date.toDifference(context)
}

object CompactCardTopButtonsView {
    /** Shows a positive count, hides the view otherwise. */
    fun addDataOrHide(view: TextView, count: Int) {
        view.isVisible = count > 0
        if (count > 0) view.text = count.toString()
    }
}
