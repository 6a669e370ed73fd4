/*
 * Builds a new LocalTenantPreferences each get(), casting the untyped provider's value to
 * SharedPreferences; a value of another type throws ClassCastException.
 */
package com.rallalia.app.auth.credentials

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class LocalTenantPreferences_Factory(private val sharedPreferencesProvider: Provider<*>) : Factory<LocalTenantPreferences> {
    override fun get(): LocalTenantPreferences = LocalTenantPreferences(sharedPreferencesProvider.get() as SharedPreferences)
}
