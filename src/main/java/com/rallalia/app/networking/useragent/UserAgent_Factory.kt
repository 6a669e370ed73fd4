/*
 * Creates a UserAgent from the current AppInfo and BuildInfo on each get call, which fixes its
 * header text at that moment.
 */
package com.rallalia.app.networking.useragent

import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.common.info.BuildInfo
import dagger.internal.Factory
import javax.inject.Provider

class UserAgent_Factory(
    private val appInfoProvider: Provider<AppInfo>,
    private val buildInfoProvider: Provider<BuildInfo>,
) : Factory<UserAgent> {
    override fun get(): UserAgent = UserAgent(appInfoProvider.get(), buildInfoProvider.get())
}
