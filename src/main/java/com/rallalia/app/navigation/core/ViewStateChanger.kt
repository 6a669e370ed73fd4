package com.rallalia.app.navigation.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.rallalia.app.R
import com.rallalia.app.navigation.core.decorator.UiDecorator
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

// Shows the top key in the container: decorates the window, inflates the key's layout with a
// context carrying the key, gives the view its own coroutine scope and lets the change handler swap
// the views; the leaving view's scope is cancelled.
class ViewStateChanger(
    private val activity: AppCompatActivity,
    private val container: ViewGroup,
    private val uiDecorator: UiDecorator
) : StateChanger {

    override fun handleStateChange(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        val previousView = container.getChildAt(container.childCount - 1)
        if (previousView != null && stateChange.isTopNewKeyEqualToPrevious()) {
            return completionCallback.stateChangeComplete()
        }
        val newKey = stateChange.topNewKey<ScreenKey>()
        uiDecorator.decorate(newKey)
        val newView = LayoutInflater.from(stateChange.createContext(activity, newKey))
            .inflate(newKey.layout(), container, false)
        // Tagged before it is attached: screen views collect in onAttachedToWindow.
        newView.setTag(R.id.view_coroutine_scope, MainScope())
        if (previousView == null) {
            container.addView(newView)
            return completionCallback.stateChangeComplete()
        }
        val direction = stateChange.getDirection()
        val handlerKey = if (direction == StateChange.BACKWARD) stateChange.topPreviousKey<ScreenKey?>() ?: newKey else newKey
        handlerKey.viewChangeHandler().performViewChange(container, previousView, newView, direction) {
            (previousView.getTag(R.id.view_coroutine_scope) as? CoroutineScope)?.cancel()
            completionCallback.stateChangeComplete()
        }
    }
}
