/*
 * A dot row that follows a ViewPager2: setUpWithViewPager draws one dot per adapter item and
 * redraws them all when items are changed, inserted or removed, or another page is selected.
 */
package com.rallalia.app.design_system.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallalia.app.R

/** One dot per page of a ViewPager2, the current page's dot highlighted. */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setUpWithViewPager(pager: ViewPager2) {
        // Without an adapter nothing is drawn and nothing is observed, so the adapter must be set
        // before this call.
        val adapter = pager.adapter ?: return
        // Rebuilds every dot; with 3 pages and page 1 current, dots 0 and 2 get indicator_dot and
        // dot 1 gets indicator_dot_selected.
        val render = {
            removeAllViews()
            repeat(adapter.itemCount) { index ->
                addView(ImageView(context).apply {
                    isSelected = index == pager.currentItem
                    setImageResource(if (isSelected) R.drawable.indicator_dot_selected else R.drawable.indicator_dot)
                    setPadding(4, 0, 4, 0)
                })
            }
        }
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
}
