/*
 * Creates a ProfilePreferences on each get from a provider whose value is cast to
 * SharedPreferences; any other type throws ClassCastException.
 */
package com.rallalia.app.profile.preferences

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class ProfilePreferences_Factory(private val sharedPreferencesProvider: Provider<*>) : Factory<ProfilePreferences> {
    override fun get(): ProfilePreferences = ProfilePreferences(sharedPreferencesProvider.get() as SharedPreferences)
}
