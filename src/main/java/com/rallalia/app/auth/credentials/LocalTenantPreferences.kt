/*
 * Reads, checks and removes the stored tenant under one preferences key. clear() goes through the
 * KTX edit helper, which applies the change asynchronously.
 */
package com.rallalia.app.auth.credentials

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.domain.auth.credentials.TenantInfo
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import kotlinx.serialization.json.Json

/** The tenant, stored as TenantInfo's JSON under [KEY_TENANT_INFO] in the app's shared preferences. */
class LocalTenantPreferences(private val preferences: SharedPreferences) : TenantPreferences {

    override fun getTenantInfo(): TenantInfo? =
        preferences.getString(KEY_TENANT_INFO, null)?.let { json.decodeFromString(TenantInfo.serializer(), it) }

    override fun hasTenantInfo(): Boolean = preferences.contains(KEY_TENANT_INFO)

    override fun clear() = preferences.edit { remove(KEY_TENANT_INFO) }

    companion object {
        const val KEY_TENANT_INFO = "auth.tenant.info"
        private val json = Json { ignoreUnknownKeys = true }
    }
}
