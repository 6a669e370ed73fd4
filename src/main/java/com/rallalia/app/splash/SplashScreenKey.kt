package com.rallalia.app.splash

import com.rallalia.app.R
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.main.intent.IntentHandlerInfo
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.zhuinden.simplestack.ServiceBinder
import kotlinx.parcelize.Parcelize

// The first screen; it carries the launch intent's info, so a launch link leads to its screen.
@Parcelize
data class SplashScreenKey(val intentHandlerInfo: IntentHandlerInfo?) : ScreenKey, ServiceProvider.HasServices {
    override fun layout(): Int = R.layout.splash_screen

    override fun bindServices(serviceBinder: ServiceBinder) = serviceBinder.addService(
        SplashScreenViewModel::class.java.name, serviceBinder.getActivityRetainedComponent().splashScreenViewModel()
    )
}
