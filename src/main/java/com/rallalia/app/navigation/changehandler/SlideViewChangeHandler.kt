package com.rallalia.app.navigation.changehandler

import android.view.View
import android.view.ViewGroup
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.ViewChangeHandler

/**
 * Forward: the new screen slides in from the right and the old one out to the left; backward the
 * other way round; a replace swaps them in place.
 */
class SlideViewChangeHandler : ViewChangeHandler {

    override fun performViewChange(
        container: ViewGroup,
        previousView: View,
        newView: View,
        direction: Int,
        completionCallback: ViewChangeHandler.CompletionCallback
    ) {
        val width = container.width.toFloat()
        when (direction) {
            StateChange.FORWARD -> swapViews(container, previousView, newView, enterX = width, exitX = -width)
            StateChange.BACKWARD -> swapViews(container, previousView, newView, enterX = -width, exitX = width)
            else -> swapViews(container, previousView, newView)
        }
        completionCallback.onCompleted()
    }
}
