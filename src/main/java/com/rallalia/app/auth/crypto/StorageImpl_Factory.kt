/*
 * Builds a new StorageImpl each get() over the SharedPreferences cast from the untyped provider.
 */
package com.rallalia.app.auth.crypto

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class StorageImpl_Factory(private val sharedPreferencesProvider: Provider<*>) : Factory<StorageImpl> {
    override fun get(): StorageImpl = StorageImpl(sharedPreferencesProvider.get() as SharedPreferences)
}
