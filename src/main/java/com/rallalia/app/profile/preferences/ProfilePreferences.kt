/*
 * Keeps two profile timestamps, the user login date and the last notification area view, as longs
 * in the given SharedPreferences, each under a key name from SharedPrefKeys. Each save writes
 * through its own edit block, and clearAll removes these entries again.
 */
package com.rallalia.app.profile.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.domain.user.preferences.UserPreferences

class ProfilePreferences(
        @JvmField val preferences: SharedPreferences
) : UserPreferences {

    override fun clearAll() {
        // Every stored key that contains any enum key name as a substring is removed. So a key
        // such as "a.profile.user.login.date.b" is cleared as well as the exact name.
        val keySubstrings = SharedPrefKeys.values()
                .map { it.keyName }
        preferences.all.keys
                .filter { currentKey -> keySubstrings.any { currentKey.contains(it) } }
                .forEach {
                    preferences.edit {
                        remove(it)
                    }
                }
    }

    /**
     * getLong yields 0 for a missing key, and takeUnless turns that 0, or a saved 0, into null.
     */
    override fun getUserLoginDate(): Long? = preferences.getLong(SharedPrefKeys.KEY_USER_LOGIN_DATE.keyName, 0L).takeUnless { it == 0L }

    override fun saveUserLoginDate(date: Long) {
        preferences.edit {
            putLong(SharedPrefKeys.KEY_USER_LOGIN_DATE.keyName, date)
        }
    }

    override fun getLastNotificationAreaView(): Long? = preferences.getLong(SharedPrefKeys.KEY_NOTIFICATION_AREA_VIEW.keyName, 0L).takeUnless { it == 0L }

    override fun saveLastNotificationAreaView(timestamp: Long) {
        preferences.edit {
            putLong(SharedPrefKeys.KEY_NOTIFICATION_AREA_VIEW.keyName, timestamp)
        }
    }

    companion object {
        enum class SharedPrefKeys(val keyName: String) {
            KEY_NOTIFICATION_AREA_VIEW("profile.notification.area.view"),
            KEY_USER_LOGIN_DATE("profile.user.login.date")
        }
    }

}
