/*
 * Keeps the user's login date and the last notification-area view as Longs; the getters may return
 * null.
 */
package com.rallalia.app.domain.user.preferences

interface UserPreferences {
    fun clearAll()
    fun getUserLoginDate(): Long?
    fun saveUserLoginDate(date: Long)
    fun getLastNotificationAreaView(): Long?
    fun saveLastNotificationAreaView(timestamp: Long)
}
