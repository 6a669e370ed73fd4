package com.rallalia.app.design_system.theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import com.rallalia.app.R

/**
 * A text colour and a background colour (resource ids) that read well together.
 */
class ColorScheme(@ColorRes val primary: Int, @ColorRes val background: Int) {
    companion object {
        /**
         * Picks a scheme close to a phase colour such as "#F9A825": dark text on a light phase
         * colour, white text on a dark one; an unreadable colour gets the brand scheme.
         */
        fun fromPhaseColor(context: Context, phaseColor: String): ColorScheme {
            val color = runCatching { Color.parseColor(phaseColor) }.getOrNull()
                ?: return ColorScheme(R.color.default_color_white, R.color.color_primary)
            val candidates = listOf(
                R.color.color_primary, R.color.default_color_red, R.color.default_color_yellow,
                R.color.default_color_green, R.color.default_color_gray_shade_200
            )
            // The nearest known colour stands in for the phase colour.
            val background = candidates.minByOrNull { distance(context.getColor(it), color) }!!
            val dark = ColorUtils.calculateLuminance(context.getColor(background)) > 0.5
            return ColorScheme(if (dark) R.color.color_text_primary else R.color.default_color_white, background)
        }

        private fun distance(a: Int, b: Int): Int {
            val r = Color.red(a) - Color.red(b)
            val g = Color.green(a) - Color.green(b)
            val bl = Color.blue(a) - Color.blue(b)
            return r * r + g * g + bl * bl
        }
    }
}
