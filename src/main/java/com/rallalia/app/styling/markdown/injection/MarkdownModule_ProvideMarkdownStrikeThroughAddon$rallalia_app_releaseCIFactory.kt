/*
 * Dagger factory creating the Markwon strikethrough plugin, needing no dependencies.
 */
package com.rallalia.app.styling.markdown.injection

import dagger.internal.Factory
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin

class `MarkdownModule_ProvideMarkdownStrikeThroughAddon$rallalia_app_releaseCIFactory` : Factory<MarkwonPlugin> {
    override fun get(): MarkwonPlugin = StrikethroughPlugin.create()

    /**
     * A shared stateless instance, so callers need not construct the factory.
     */
    class InstanceHolder { companion object { @JvmField val INSTANCE = `MarkdownModule_ProvideMarkdownStrikeThroughAddon$rallalia_app_releaseCIFactory`() } }
}
