package com.rallalia.app.auth.multifactor

import com.rallalia.app.R
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.zhuinden.simplestack.ServiceBinder
import kotlinx.parcelize.Parcelize

// Asks for the one-time code of a sign-in that needs a second factor; [mfaToken] names that sign-in at the server.
@Parcelize
data class MultiFactorScreenKey(val mfaToken: String) : ScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.multi_factor_screen

    override fun bindServices(serviceBinder: ServiceBinder) {
        serviceBinder.addService(
            MultiFactorScreenViewModel::class.java.name,
            getActivityRetainedComponent(serviceBinder).multiFactorViewModel(),
        )
    }
}
