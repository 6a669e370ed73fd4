package com.rallalia.app.navigation.core

import android.os.Parcelable
import android.view.WindowManager
import com.rallalia.app.R
import com.rallalia.app.navigation.changehandler.SlideViewChangeHandler
import com.zhuinden.simplestack.ScopeKey
import com.zhuinden.simplestack.navigator.ViewChangeHandler

// A screen of the back stack: the layout ViewStateChanger inflates for it, its change handler and
// the window settings UiDecorator applies while it is on top (null: leave as the theme has it).
interface ScreenKey : Parcelable, ScopeKey {
    fun layout(): Int
    fun viewChangeHandler(): ViewChangeHandler = SlideViewChangeHandler()
    // Data-class keys get their tag from their content, so equal keys share a scope.
    override fun getScopeTag(): String = toString()
    fun getStatusBarColor(): Int = R.color.default_status_bar_color
    fun getWindowSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    fun getWindowBackgroundColor(): Int? = null
    fun getOrientationFlags(): Int? = null
    fun getLightStatusEnabled(): Boolean? = null
}
