package com.rallalia.app.splash

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rallalia.app.main.injection.ActivityRetainedComponent
import com.rallalia.app.navigation.ext.getBackStack
import com.zhuinden.simplestack.KeyContextWrapper

// Starts the app once shown: a launch link that names a screen opens it; else the view model
// opens Welcome or Home.
class SplashScreenView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var started = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (started) return
        started = true
        val backstack = getBackStack()
        val info = KeyContextWrapper.getKey<SplashScreenKey>(context).intentHandlerInfo
        val component = backstack.lookupService<ActivityRetainedComponent>(ActivityRetainedComponent::class.java.name)
        if (!component.intentHandler.handleIntentInfo(info)) {
            backstack.lookupService<SplashScreenViewModel>(SplashScreenViewModel::class.java.name).startFromScratch()
        }
    }
}
