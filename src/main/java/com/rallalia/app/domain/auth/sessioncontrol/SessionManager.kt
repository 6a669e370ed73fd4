package com.rallalia.app.domain.auth.sessioncontrol

import com.rallalia.app.domain.user.preferences.UserPreferences

/** The app-wide session: open from the saved login date until the user preferences are cleared. */
class SessionManager(val userPreferences: UserPreferences) {
    fun hasOpenSession(): Boolean = userPreferences.getUserLoginDate() != null
}
