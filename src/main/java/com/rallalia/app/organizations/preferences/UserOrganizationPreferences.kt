/*
 * Stores the current organization's id, uuid and name in SharedPreferences under three fixed keys
 * and rebuilds an Organization from them.
 */
package com.rallalia.app.organizations.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences

/** The organization the user works in, kept in the app's shared preferences. */
class UserOrganizationPreferences(private val preferences: SharedPreferences) : OrganizationPreferences {

    /**
     * Only the id key counts; a saved uuid or name without an id does not.
     */
    override fun hasOrganization(): Boolean = preferences.contains(KEY_ID)

    /**
     * Call this only after hasOrganization() returns true. A missing id throws
     * IllegalStateException, a missing name becomes an empty string, and a missing uuid stays
     * null.
     */
    override fun getOrganization() = Organization(
        checkNotNull(preferences.getString(KEY_ID, null)) { "No organization is saved" },
        preferences.getString(KEY_UUID, null),
        preferences.getString(KEY_NAME, null).orEmpty(),
    )

    /**
     * All three keys are written in one edit, which core-ktx applies asynchronously by default. A
     * null uuid passed to putString removes that key.
     */
    override fun saveOrganization(organization: Organization) = preferences.edit {
        putString(KEY_ID, organization.id)
        putString(KEY_UUID, organization.uuid)
        putString(KEY_NAME, organization.name)
    }

    /**
     * Removes all three keys in one edit, after which hasOrganization() returns false.
     */
    override fun clear() = preferences.edit { remove(KEY_ID); remove(KEY_UUID); remove(KEY_NAME) }

    companion object {
        private const val KEY_ID = "organization.current.id"
        private const val KEY_UUID = "organization.current.uuid"
        private const val KEY_NAME = "organization.current.name"
    }
}
