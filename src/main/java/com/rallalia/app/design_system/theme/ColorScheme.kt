package com.rallalia.app.design_system.theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import com.rallalia.app.R

/** A text colour and a background colour (resource ids) that read well together. */
class ColorScheme(@ColorRes val primary: Int, @ColorRes val background: Int) {
    companion object {
        private val backgrounds = listOf(
            R.color.color_primary, R.color.default_color_red, R.color.default_color_yellow,
            R.color.default_color_green, R.color.default_color_gray_shade_200
        )

        /** The known colour nearest to the phase colour (e.g. "#F9A825"), with readable text on it. */
        fun fromPhaseColor(context: Context, phaseColor: String): ColorScheme {
            val color = runCatching { Color.parseColor(phaseColor) }.getOrDefault(context.getColor(R.color.color_primary))
            val background = backgrounds.minBy { id ->
                val c = context.getColor(id)
                listOf(Color::red, Color::green, Color::blue).sumOf { (it(c) - it(color)).let { d -> d * d } }
            }
            val darkText = ColorUtils.calculateLuminance(context.getColor(background)) > 0.5
            return ColorScheme(if (darkText) R.color.color_text_primary else R.color.default_color_white, background)
        }
    }
}
