package com.rallalia.app.navigation.changehandler

import android.view.View
import android.view.ViewGroup
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.ViewChangeHandler

// Swaps the views at once (the change completes without waiting for a frame), then moves the new
// view in from the offset (enterX, enterY).
private fun swapViews(container: ViewGroup, previousView: View, newView: View, enterX: Float = 0f, enterY: Float = 0f) {
    container.removeView(previousView)
    container.addView(newView)
    newView.translationX = enterX
    newView.translationY = enterY
    newView.animate().translationX(0f).translationY(0f).setDuration(250L)
}

// Forward: the new screen slides in from the right; backward: from the left; replace: in place.
class SlideViewChangeHandler : ViewChangeHandler {
    override fun performViewChange(
        container: ViewGroup, previousView: View, newView: View, direction: Int,
        completionCallback: ViewChangeHandler.CompletionCallback
    ) {
        swapViews(container, previousView, newView, enterX = direction * container.width.toFloat())
        completionCallback.onCompleted()
    }
}

// Forward: the sheet rises from the bottom; backward and replace: it gives way at once.
class BottomSheetViewChangeHandler : ViewChangeHandler {
    override fun performViewChange(
        container: ViewGroup, previousView: View, newView: View, direction: Int,
        completionCallback: ViewChangeHandler.CompletionCallback
    ) {
        val forward = direction == StateChange.FORWARD
        swapViews(container, previousView, newView, enterY = if (forward) container.height.toFloat() else 0f)
        completionCallback.onCompleted()
    }
}
