package com.rallalia.app.auth.confirmation

import com.rallalia.app.R
import com.rallalia.app.domain.profile.service.UserService
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster

/** False, after telling the user, when the signed-in user has not confirmed the e-mail; that stops the sign-in. */
class UserConfirmationManager(
    private val userService: UserService,
    private val loggy: Loggy,
    private val alertBroadcaster: AlertBroadcaster,
) {
    suspend operator fun invoke(): Boolean = userService.isConfirmed().also { confirmed ->
        if (!confirmed) {
            loggy.logException(IllegalStateException("The signed-in user has not confirmed the e-mail"))
            alertBroadcaster.sendAlert(R.string.error_user_not_confirmed, false)
        }
    }
}
