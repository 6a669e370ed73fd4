package com.rallalia.app.navigation.navigator

import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.core.ScreenKey
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange

// The view models' way to move on their activity's back stack.
class ScreenNavigator(private val backstack: Backstack, private val loggy: Loggy) {

    fun launchScreen(key: ScreenKey) = backstack.goTo(key)

    // Replaces the whole history; forward plays it as a move forward instead of a swap.
    fun launchHistory(history: History<*>, forward: Boolean) =
        backstack.setHistory(history, if (forward) StateChange.FORWARD else StateChange.REPLACE)

    fun goBack(): Boolean = backstack.goBack()
}
