/*
 * Dagger factory whose get result depends on classId.
 */
package com.rallalia.app.styling.markdown.injection

import com.rallalia.app.organizations.allpipes.InternalApiMyPipesService
import dagger.internal.Factory
import io.noties.markwon.image.ImagesPlugin
import javax.inject.Provider

class `MarkdownModule_ProvideMarkdownImageAddon$rallalia_app_releaseCIFactory`(
    private val dependencyProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // A classId of 0 gives a Markwon images plugin; any other value returns the provider's
            // value cast to InternalApiMyPipesService.
            0 -> ImagesPlugin.create()
            else -> dependencyProvider.get() as InternalApiMyPipesService
        }
}
