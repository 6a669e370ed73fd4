package com.rallalia.app.auth.credentials

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class LocalTenantPreferences_Factory(@JvmField val sharedPreferencesProvider: Provider<*>) : Factory<LocalTenantPreferences> {
    // The shared preferences come from a shared factory and are cast here.
    override fun get(): LocalTenantPreferences = LocalTenantPreferences(sharedPreferencesProvider.get() as SharedPreferences)
}
