package com.rallalia.app.auth.crypto

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * String storage for sign-in state over the app's shared preferences.
 */
class StorageImpl(private val preferences: SharedPreferences) {

    fun put(key: String, value: String) {
        preferences.edit { putString(key, value) }
    }

    fun get(key: String): String? = preferences.getString(key, null)

    fun remove(key: String) {
        preferences.edit { remove(key) }
    }

    fun contains(key: String = AUTH_STATE_KEY): Boolean = preferences.contains(key)

    companion object {
        const val AUTH_STATE_KEY = "appauth-credentials"
    }
}
