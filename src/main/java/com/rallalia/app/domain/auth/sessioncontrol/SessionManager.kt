package com.rallalia.app.domain.auth.sessioncontrol

import com.rallalia.app.domain.user.preferences.UserPreferences

/**
 * The app-wide session: a session is open from the saved login date until the user preferences
 * are cleared at logout.
 */
class SessionManager(val userPreferences: UserPreferences) {

    fun hasOpenSession(): Boolean = userPreferences.getUserLoginDate() != null
}
