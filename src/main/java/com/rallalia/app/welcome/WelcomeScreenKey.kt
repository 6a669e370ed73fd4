/*
 * The simple-stack key of the Welcome screen. It supplies the layout to inflate and, when its
 * scope is built, registers a WelcomeScreenViewModel taken from the activity-retained component.
 */
package com.rallalia.app.welcome

import com.rallalia.app.R
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.zhuinden.simplestack.ServiceBinder
import kotlinx.parcelize.Parcelize

// The screen signed-out users land on: guide pages and the ways to sign in.
@Parcelize
class WelcomeScreenKey : ScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.welcome_screen

    override fun bindServices(serviceBinder: ServiceBinder) {
        // The view model is registered under its class's name.
        serviceBinder.addService(
            WelcomeScreenViewModel::class.java.name,
            getActivityRetainedComponent(serviceBinder).welcomeViewModel(),
        )
    }

    /**
     * The tag is constant, so every instance of this key shares a single scope and a single view
     * model.
     */
    override fun getScopeTag(): String = "WelcomeScreen.Scope"
}
