package com.rallalia.app.navigation.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.rallalia.app.R
import com.rallalia.app.navigation.core.decorator.UiDecorator
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Shows the top key of each state change in the container: decorates the window for it, inflates
 * its layout with a context carrying the key, tags the new view with its own coroutine scope and
 * lets the key's change handler swap the views. The scope of the view that leaves is cancelled.
 */
class ViewStateChanger(
    private val activity: AppCompatActivity,
    private val container: ViewGroup,
    private val uiDecorator: UiDecorator
) : StateChanger {

    override fun handleStateChange(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        val previousView: View? = container.getChildAt(container.childCount - 1)
        if (stateChange.isTopNewKeyEqualToPrevious() && previousView != null) {
            completionCallback.stateChangeComplete()
            return
        }
        val newKey = stateChange.topNewKey<ScreenKey>()
        uiDecorator.decorate(newKey)

        val context = stateChange.createContext(activity, newKey)
        val newView = LayoutInflater.from(context).inflate(newKey.layout(), container, false)
        // Tagged before it is attached, since screen views collect in onAttachedToWindow.
        newView.setTag(R.id.view_coroutine_scope, MainScope())

        if (previousView == null) {
            container.addView(newView)
            completionCallback.stateChangeComplete()
            return
        }
        val direction = stateChange.getDirection()
        val previousKey = stateChange.topPreviousKey<ScreenKey?>()
        val handler = if (direction == StateChange.BACKWARD && previousKey != null) {
            previousKey.viewChangeHandler()
        } else {
            newKey.viewChangeHandler()
        }
        handler.performViewChange(container, previousView, newView, direction) {
            (previousView.getTag(R.id.view_coroutine_scope) as? CoroutineScope)?.cancel()
            completionCallback.stateChangeComplete()
        }
    }
}
