package com.rallalia.app.auth.multifactor

import com.auth0.android.authentication.AuthenticationException
import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.domain.auth.login.UserAuthenticator
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.zhuinden.simplestack.History
import kotlinx.coroutines.launch

/**
 * Completes a sign-in that needs a second factor with the one-time code the user types.
 */
class MultiFactorScreenViewModel(
    val viewModelScope: LifecycleAwareCoroutineScope,
    private val userAuthenticator: UserAuthenticator,
    val navigator: ScreenNavigator,
    private val alertBroadcaster: AlertBroadcaster,
) {

    fun verifyCode(mfaToken: String, code: String) {
        viewModelScope.launch {
            try {
                userAuthenticator.authenticateWithOtp(mfaToken, code)
                navigator.launchHistory(History.of(HomeScreenKey()), false)
            } catch (exception: AuthenticationException) {
                alertBroadcaster.sendAlert(MessageError.AUTH_MULTI_FACTOR_ERROR.resource, false)
            }
        }
    }
}
