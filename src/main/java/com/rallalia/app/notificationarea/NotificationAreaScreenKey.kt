/*
 * A parcelable navigation key for one user's notifications screen, whose layout is the shared
 * placeholder screen.
 */
package com.rallalia.app.notificationarea

import com.rallalia.app.R
import com.rallalia.app.navigation.core.ScreenKey
import kotlinx.parcelize.Parcelize

/**
 * The user's notifications.
 */
@Parcelize
data class NotificationAreaScreenKey(
    val userId: String
) : ScreenKey {
    override fun layout(): Int = R.layout.placeholder_screen
}
