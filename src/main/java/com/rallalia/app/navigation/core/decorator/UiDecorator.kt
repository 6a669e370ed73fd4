/*
 * Sets the window's status bar colour and icon tone, soft input mode, optional background and
 * orientation from the top screen key. ViewStateChanger calls it before inflating each new screen.
 */
package com.rallalia.app.navigation.core.decorator

import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.rallalia.app.navigation.core.ScreenKey

// Applies a key's window settings; light status icons follow the bar colour unless the key says.
class UiDecorator(private val activity: AppCompatActivity) {

    fun decorate(key: ScreenKey) {
        val window = activity.window
        // The key holds a colour resource, which is resolved here to a colour value.
        val statusBarColor = ContextCompat.getColor(activity, key.getStatusBarColor())
        window.statusBarColor = statusBarColor
        // If the key gives no preference, luminance decides. White (1.0) gives dark icons, while
        // black (0.0) or any colour at or below 0.5 gives light icons.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            key.getLightStatusEnabled() ?: (ColorUtils.calculateLuminance(statusBarColor) > 0.5)
        window.setSoftInputMode(key.getWindowSoftInputMode())
        // A null background leaves whatever background the window already has.
        key.getWindowBackgroundColor()?.let { window.setBackgroundDrawableResource(it) }
        val orientation = key.getOrientationFlags() ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // The orientation is requested only when it differs from the current one. A key without
        // flags resets it to unspecified.
        if (activity.requestedOrientation != orientation) activity.requestedOrientation = orientation
    }
}
