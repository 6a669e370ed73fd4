/*
 * Answers feature flags through Split and sends a map of user attributes with every read. Until
 * identifyUser runs, the map holds only the app version. FetchProfile calls identifyUser right
 * after storing a fresh user, so the language attribute comes from that user.
 */
package com.rallalia.app.featuretoggle

import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.domain.featuretoggle.FeatureToggle
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.user.usecase.GetLanguage

// Split.io flags; identifyUser gathers the attributes they are targeted by, sent with later reads.
class SplitIOFeatureToggle(
    private val splitClientManager: SplitClientManager,
    private val getLanguage: GetLanguage,
    private val organizationPreferences: OrganizationPreferences,
    private val appInfo: AppInfo
) : FeatureToggleProvider {
    private var attributes: Map<String, Any> = mapOf("app_version" to appInfo.versionName)

    override suspend fun identifyUser() {
        // The map is rebuilt whole, so organization_id is dropped once no organization is saved.
        attributes = buildMap {
            put("app_version", appInfo.versionName)
            // The enum name is sent: locale pt_BR gives PORTUGUESE, and no stored user gives
            // ENGLISH.
            put("language", getLanguage().name)
            if (organizationPreferences.hasOrganization()) put("organization_id", organizationPreferences.getOrganization().id)
        }
    }

    /**
     * A flag counts as on only when Split's treatment string is exactly "on"; any other treatment
     * reads as off.
     */
    override suspend fun provide(key: FeatureToggleKey) = FeatureToggle(key, splitClientManager.isEnabled(key.key, attributes))
}
