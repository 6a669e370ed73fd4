package com.rallalia.app.welcome

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Fades the welcome pages in and out as they slide.
 */
class PresentationPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
