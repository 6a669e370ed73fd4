package com.rallalia.app.navigation.core

import android.os.Parcelable
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.rallalia.app.R
import com.rallalia.app.navigation.changehandler.SlideViewChangeHandler
import com.zhuinden.simplestack.ScopeKey
import com.zhuinden.simplestack.navigator.ViewChangeHandler

/**
 * A screen of the back stack: the layout ViewStateChanger inflates for it, the change handler that
 * brings it in, and the window settings UiDecorator applies while it is on top. Parcelable so the
 * history can be saved.
 */
interface ScreenKey : Parcelable, ScopeKey {

    @LayoutRes
    fun layout(): Int

    fun viewChangeHandler(): ViewChangeHandler = SlideViewChangeHandler()

    // Data-class keys get a tag from their content, so equal keys share one scope.
    override fun getScopeTag(): String = toString()

    @ColorRes
    fun getStatusBarColor(): Int = R.color.default_status_bar_color

    fun getWindowSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    // Null keeps the theme's window background.
    @ColorRes
    fun getWindowBackgroundColor(): Int? = null

    // Null lets the device choose the orientation.
    fun getOrientationFlags(): Int? = null

    // Null derives the status bar icon colour from the status bar colour.
    fun getLightStatusEnabled(): Boolean? = null
}
