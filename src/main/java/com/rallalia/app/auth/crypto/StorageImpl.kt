package com.rallalia.app.auth.crypto

import android.content.SharedPreferences
import androidx.core.content.edit

/** Sign-in state kept as strings in the app's shared preferences; contains() asks for the AppAuth state. */
class StorageImpl(private val preferences: SharedPreferences) {

    fun put(key: String, value: String) = preferences.edit { putString(key, value) }

    fun get(key: String): String? = preferences.getString(key, null)

    fun remove(key: String) = preferences.edit { remove(key) }

    fun contains(): Boolean = preferences.contains(AUTH_STATE_KEY)

    companion object {
        const val AUTH_STATE_KEY = "appauth-credentials"
    }
}
