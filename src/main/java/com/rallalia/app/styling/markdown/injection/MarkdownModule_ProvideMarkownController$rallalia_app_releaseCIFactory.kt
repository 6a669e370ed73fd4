/*
 * Dagger factory building a Markwon instance from a context and a set of plugins.
 */
package com.rallalia.app.styling.markdown.injection

import android.content.Context
import dagger.internal.Factory
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import javax.inject.Provider

class `MarkdownModule_ProvideMarkownController$rallalia_app_releaseCIFactory`(
    private val contextProvider: Provider<*>,
    private val pluginsProvider: Provider<Set<MarkwonPlugin>>,
) : Factory<Markwon> {
    /**
     * Each call builds a new Markwon with every plugin in the set that is current at that moment.
     */
    override fun get(): Markwon = Markwon.builder(contextProvider.get() as Context).usePlugins(pluginsProvider.get()).build()
}
