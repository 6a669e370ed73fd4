package com.rallalia.app.design_system.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** marginPx between the items of a horizontal list. */
class HorizontalMarginDecoration(private val marginPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = marginPx
    }
}

/** marginPx between the items of a vertical list. */
class VerticalMarginDecoration(private val marginPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = marginPx
    }
}

/** A horizontal list whose items all get itemWidthPx. */
class HorizontalGridLayoutManager(context: Context, private val itemWidthPx: Int) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?) = super.checkLayoutParams(lp?.apply { width = itemWidthPx })
}
