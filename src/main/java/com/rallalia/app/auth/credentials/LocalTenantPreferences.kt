package com.rallalia.app.auth.credentials

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.domain.auth.credentials.TenantInfo
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the tenant as JSON (TenantInfo's snake_case form) in the app's shared preferences.
 */
class LocalTenantPreferences(private val preferences: SharedPreferences) : TenantPreferences {

    private val json = Json { ignoreUnknownKeys = true }

    override fun getTenantInfo(): TenantInfo? {
        val stored = preferences.getString(KEY_TENANT_INFO, null) ?: return null
        return try {
            json.decodeFromString<TenantInfo>(stored)
        } catch (exception: SerializationException) {
            null
        }
    }

    override fun saveTenantInfo(tenantInfo: TenantInfo) {
        preferences.edit { putString(KEY_TENANT_INFO, json.encodeToString(tenantInfo)) }
    }

    override fun hasTenantInfo(): Boolean = preferences.contains(KEY_TENANT_INFO)

    override fun clear() {
        preferences.edit { remove(KEY_TENANT_INFO) }
    }

    companion object {
        const val KEY_TENANT_INFO = "auth.tenant.info"
    }
}
