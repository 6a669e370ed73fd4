package com.rallalia.app.navigation.ext

import android.view.View
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.navigator.Navigator

// Own file: its getter has the JVM signature of getBackStack() in ViewExt.kt.
val View.backStack: Backstack
    get() = Navigator.getBackstack(context)
