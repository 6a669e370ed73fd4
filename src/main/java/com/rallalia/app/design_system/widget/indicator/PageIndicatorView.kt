package com.rallalia.app.design_system.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallalia.app.R

/**
 * One dot per page of a ViewPager2; the dot of the current page is highlighted.
 */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setUpWithViewPager(pager: ViewPager2) {
        val adapter = pager.adapter ?: return
        val render = { drawDots(adapter.itemCount, pager.currentItem) }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = render()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = render()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = render()
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = render()
        })
        render()
    }

    private fun drawDots(count: Int, selected: Int) {
        removeAllViews()
        val margin = resources.getDimensionPixelSize(R.dimen.half_margin) / 2
        repeat(count) { index ->
            addView(ImageView(context).apply {
                setImageResource(if (index == selected) R.drawable.indicator_dot_selected else R.drawable.indicator_dot)
                isSelected = index == selected
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(margin, 0, margin, 0) }
            })
        }
    }
}
