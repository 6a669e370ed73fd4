/*
 * Helpers for MainActivity's tests built on Host: the retained component, the key on top of the
 * root container, a wait for a screen class, sign-in through the login form and a restart of the
 * activity.
 */
package com.rallalia.app.main

import android.content.Intent
import android.view.ViewGroup
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.main.injection.ActivityRetainedComponent
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.KeyContextWrapper
import org.robolectric.Robolectric

// Shared by MainActivity's tests: signing in as a person does; MainActivity started again over
// the same stand-ins (credentials kept).

val component: ActivityRetainedComponent get() = Host.activity.activityComponent!!

// The key of the screen shown.
fun topKey(): Any? = (Host.find("root_container") as ViewGroup).let { container ->
    container.getChildAt(container.childCount - 1)?.let { KeyContextWrapper.getKey<Any>(it.context) }
}

/**
 * Fails with the expected class, the key shown and Host's screen dump when the wait ends without
 * that screen on top.
 */
fun awaitTop(keyClass: Class<*>) =
    check(Host.idle { keyClass.isInstance(topKey()) }) { "${keyClass.simpleName} not shown: ${topKey()} ${Host.screen()}" }

fun signIn() {
    Host.launch()
    // The first tap leaves Welcome for Login; the second submits the form.
    Host.click("button_login")
    Host.type("input_layout_email", "ana@rallalia.test")
    Host.type("input_layout_password", "ana-pass")
    Host.click("button_login")
    awaitTop(HomeScreenKey::class.java)
}

fun relaunch(intent: Intent? = null): MainActivity {
    // The old activity is run down to destroy before a new one is built and set up with the given
    // intent.
    Host.controller.pause().stop().destroy()
    Host.controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    Host.idle(500)
    return Host.activity
}
