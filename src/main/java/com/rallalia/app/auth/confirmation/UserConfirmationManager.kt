package com.rallalia.app.auth.confirmation

import com.rallalia.app.R
import com.rallalia.app.domain.profile.service.UserService
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster

/**
 * Checks that the signed-in user confirmed their e-mail. An unconfirmed user is told so and the
 * sign-in stops there.
 */
class UserConfirmationManager(
    private val userService: UserService,
    private val loggy: Loggy,
    private val alertBroadcaster: AlertBroadcaster,
) {

    suspend operator fun invoke(): Boolean {
        val confirmed = userService.isConfirmed()
        if (!confirmed) {
            loggy.logException(IllegalStateException("Signed-in user has not confirmed the e-mail"))
            alertBroadcaster.sendAlert(R.string.error_user_not_confirmed, false)
        }
        return confirmed
    }
}
