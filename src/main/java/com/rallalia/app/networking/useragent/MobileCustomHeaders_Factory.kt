/*
 * Builds a new MobileCustomHeaders per get call. The language provider is untyped, so its value is
 * cast to GetLanguage.
 */
package com.rallalia.app.networking.useragent

import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.domain.user.usecase.GetLanguage
import dagger.internal.Factory
import javax.inject.Provider

class MobileCustomHeaders_Factory(
    private val getLanguageProvider: Provider<*>,
    private val appInfoProvider: Provider<AppInfo>,
) : Factory<MobileCustomHeaders> {
    override fun get(): MobileCustomHeaders = MobileCustomHeaders(getLanguageProvider.get() as GetLanguage, appInfoProvider.get())
}
