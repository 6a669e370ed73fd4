package com.rallalia.app.featuretoggle

import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.domain.featuretoggle.FeatureToggle
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.user.usecase.GetLanguage

/**
 * Feature flags from Split.io. identifyUser gathers the attributes the flags are targeted by
 * (language, organization, app version); they go with every later flag read.
 */
class SplitIOFeatureToggle(
    private val splitClientManager: SplitClientManager,
    private val getLanguage: GetLanguage,
    private val organizationPreferences: OrganizationPreferences,
    private val appInfo: AppInfo
) : FeatureToggleProvider {

    private var attributes: Map<String, Any> = mapOf(APP_VERSION to appInfo.versionName)

    override suspend fun identifyUser() {
        attributes = buildMap {
            put(APP_VERSION, appInfo.versionName)
            put(LANGUAGE, getLanguage().name)
            if (organizationPreferences.hasOrganization()) {
                put(ORGANIZATION_ID, organizationPreferences.getOrganization().id)
            }
        }
    }

    override suspend fun provide(key: FeatureToggleKey): FeatureToggle =
        FeatureToggle(key, splitClientManager.isEnabled(key.key, attributes))

    private companion object {
        const val APP_VERSION = "app_version"
        const val LANGUAGE = "language"
        const val ORGANIZATION_ID = "organization_id"
    }
}
