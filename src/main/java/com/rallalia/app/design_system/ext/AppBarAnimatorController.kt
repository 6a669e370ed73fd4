package com.rallalia.app.design_system.ext

import com.google.android.material.appbar.AppBarLayout
import com.rallalia.app.design_system.animator.AppBarAnimatorInfo
import kotlin.math.abs

/**
 * Turns the app bar's scroll offset into collapse progress for the header's texts.
 */
class AppBarAnimatorController(
    private val onShrink: (AppBarAnimatorInfo) -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val progress = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        onShrink(
            AppBarAnimatorInfo(
                shallHideComponent = progress >= 1f,
                yFactor = progress / 2,
                // Fades out twice as fast as the bar collapses.
                slowerAlpha = (1f - progress * 2).coerceIn(0f, 1f)
            )
        )
    }
}
