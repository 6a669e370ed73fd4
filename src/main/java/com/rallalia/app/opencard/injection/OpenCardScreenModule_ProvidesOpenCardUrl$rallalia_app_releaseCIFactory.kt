/*
 * Builds the open card's URL string on each get from the stored tenant info and the screen key's
 * card id.
 */
package com.rallalia.app.opencard.injection

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.opencard.OpenCardScreenKey
import dagger.internal.Factory
import javax.inject.Provider

// The card's web address: the tenant's address with the open-card path DeepLinkParser reads back.
class `OpenCardScreenModule_ProvidesOpenCardUrl$rallalia_app_releaseCIFactory`(
    private val keyProvider: Provider<OpenCardScreenKey>,
    private val tenantPreferencesProvider: Provider<*>,
) : Factory<String> {
    override fun get(): String {
        val tenantInfo = tenantPreferencesProvider.getAs<TenantPreferences>().tenantInfo
        // Null tenant info or apiUrl yields an empty base, giving /open-cards/<id>; trimEnd strips
        // trailing slashes, so a base ending in '/' still joins with one.
        return "${tenantInfo?.apiUrl.orEmpty().trimEnd('/')}/open-cards/${keyProvider.get().cardId}"
    }
}
