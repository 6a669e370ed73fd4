/*
 * Navigation key for the login screen: it supplies the layout, slide transition, status bar color
 * and keyboard mode. When its scope is built, bindServices takes LoginScreenViewModel from the
 * activity-retained component and registers it under that class's name.
 */
package com.rallalia.app.auth.login

import android.view.WindowManager
import com.rallalia.app.R
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.changehandler.SlideViewChangeHandler
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.zhuinden.simplestack.ServiceBinder
import com.zhuinden.simplestack.navigator.ViewChangeHandler
import kotlinx.parcelize.Parcelize

@Parcelize
class LoginScreenKey : ScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.login_screen

    override fun bindServices(binder: ServiceBinder) {
        with(binder) {
            val component = getActivityRetainedComponent(binder)
            addService(LoginScreenViewModel::class.java.name, component.loginScreenViewModel())
        }
    }

    override fun viewChangeHandler(): ViewChangeHandler = SlideViewChangeHandler()

    override fun getStatusBarColor(): Int = R.color.default_status_bar_color

    /**
     * A constant, so every LoginScreenKey instance reports the same scope tag.
     */
    override fun getScopeTag(): String = "LoginScreen.Scope"

    /**
     * Pans the window to keep the focused field visible rather than resizing the layout.
     */
    override fun getWindowSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
}
