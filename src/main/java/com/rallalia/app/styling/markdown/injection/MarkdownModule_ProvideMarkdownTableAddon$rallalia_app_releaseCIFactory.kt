/*
 * Dagger factory whose get result depends on classId.
 */
package com.rallalia.app.styling.markdown.injection

import android.content.Context
import com.rallalia.app.domain.organization.dashboard.OrganizationDashboardService
import dagger.internal.Factory
import io.noties.markwon.ext.tables.TablePlugin
import javax.inject.Provider

class `MarkdownModule_ProvideMarkdownTableAddon$rallalia_app_releaseCIFactory`(
    private val dependencyProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // A classId of 0 builds a table plugin from the provided Context; any other value
            // returns the provider's value cast to OrganizationDashboardService.
            0 -> TablePlugin.create(dependencyProvider.get() as Context)
            else -> dependencyProvider.get() as OrganizationDashboardService
        }
}
