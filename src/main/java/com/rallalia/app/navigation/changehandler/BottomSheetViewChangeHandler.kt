package com.rallalia.app.navigation.changehandler

import android.view.View
import android.view.ViewGroup
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.ViewChangeHandler

/**
 * Forward: the sheet rises from the bottom while its dim fades in; backward: the sheet sinks out
 * and the screen below it returns.
 */
class BottomSheetViewChangeHandler : ViewChangeHandler {

    override fun performViewChange(
        container: ViewGroup,
        previousView: View,
        newView: View,
        direction: Int,
        completionCallback: ViewChangeHandler.CompletionCallback
    ) {
        val height = container.height.toFloat()
        when (direction) {
            StateChange.FORWARD -> {
                swapViews(container, previousView, newView, enterY = height)
                newView.alpha = 0f
                newView.animate().alpha(1f)
            }
            StateChange.BACKWARD -> swapViews(container, previousView, newView, exitY = height)
            else -> swapViews(container, previousView, newView)
        }
        completionCallback.onCompleted()
    }
}
