/*
 * Dagger factory creating the Markwon plugin that renders soft line breaks as new lines.
 */
package com.rallalia.app.styling.markdown.injection

import dagger.internal.Factory
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.SoftBreakAddsNewLinePlugin

class `MarkdownModule_ProvideSoftBreakAddon$rallalia_app_releaseCIFactory` : Factory<MarkwonPlugin> {
    override fun get(): MarkwonPlugin = SoftBreakAddsNewLinePlugin.create()

    /**
     * A shared stateless instance, so callers need not construct the factory.
     */
    class InstanceHolder { companion object { @JvmField val INSTANCE = `MarkdownModule_ProvideSoftBreakAddon$rallalia_app_releaseCIFactory`() } }
}
