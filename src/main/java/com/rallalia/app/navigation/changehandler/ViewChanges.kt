package com.rallalia.app.navigation.changehandler

import android.view.View
import android.view.ViewGroup

internal const val CHANGE_DURATION_MS = 250L

/**
 * Swaps the views at once, so the state change completes without waiting for a frame, then plays
 * the move: the new view enters from (enterX, enterY) and the previous one leaves, drawn in the
 * container's overlay, towards (exitX, exitY).
 */
internal fun swapViews(
    container: ViewGroup,
    previousView: View,
    newView: View,
    enterX: Float = 0f,
    enterY: Float = 0f,
    exitX: Float = 0f,
    exitY: Float = 0f
) {
    container.removeView(previousView)
    container.addView(newView)
    if (enterX != 0f || enterY != 0f) {
        newView.translationX = enterX
        newView.translationY = enterY
        newView.animate().translationX(0f).translationY(0f).setDuration(CHANGE_DURATION_MS)
    }
    if (exitX != 0f || exitY != 0f) {
        container.overlay.add(previousView)
        previousView.animate().translationX(exitX).translationY(exitY).setDuration(CHANGE_DURATION_MS)
            .withEndAction { container.overlay.remove(previousView) }
    }
}
