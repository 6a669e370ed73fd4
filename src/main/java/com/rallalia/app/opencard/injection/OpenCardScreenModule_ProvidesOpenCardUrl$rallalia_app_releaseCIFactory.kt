package com.rallalia.app.opencard.injection

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.opencard.OpenCardScreenKey
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The web address of the card the screen shows: the tenant's address with the open-card path that
 * DeepLinkParser reads back. Built anew on every get(), so it follows the signed-in tenant.
 */
class `OpenCardScreenModule_ProvidesOpenCardUrl$rallalia_app_releaseCIFactory`(
    @JvmField val keyProvider: Provider<OpenCardScreenKey>,
    @JvmField val tenantPreferencesProvider: Provider<*>,
) : Factory<String> {
    override fun get(): String =
        `providesOpenCardUrl$rallalia_app_releaseCI`(keyProvider.get(), tenantPreferencesProvider.getAs())

    companion object {
        @JvmStatic
        fun `providesOpenCardUrl$rallalia_app_releaseCI`(key: OpenCardScreenKey, tenantPreferences: TenantPreferences): String =
            "${tenantPreferences.tenantInfo?.apiUrl.orEmpty().trimEnd('/')}/open-cards/${key.cardId}"
    }
}
