package com.rallalia.app.navigation.ext

import android.view.View
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.navigator.Navigator

// In its own file: its getter has the same JVM signature as getBackStack() in ViewExt.kt.
val View.backStack: Backstack
    get() = Navigator.getBackstack(context)
