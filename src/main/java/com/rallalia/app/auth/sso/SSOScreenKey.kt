/*
 * Names the enterprise sign-in layout. When the back stack binds its services, it registers the
 * SSO view model under that class's name so the screen's views can look it up.
 */
package com.rallalia.app.auth.sso

import com.rallalia.app.R
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.zhuinden.simplestack.ServiceBinder
import kotlinx.parcelize.Parcelize

// Enterprise sign-in: the user names their company and signs in at its tenant.
@Parcelize
class SSOScreenKey : ScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.sso_screen

    override fun bindServices(serviceBinder: ServiceBinder) {
        serviceBinder.addService(
            SSOScreenViewModel::class.java.name,
            getActivityRetainedComponent(serviceBinder).ssoViewModel(),
        )
    }

    /**
     * A constant, so every SSOScreenKey instance reports the same scope tag.
     */
    override fun getScopeTag(): String = "SSOScreen.Scope"
}
