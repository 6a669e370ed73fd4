/*
 * Builds a new RemoveWord on each get() over the provided pipe preferences, whose history it
 * rewrites.
 */
package com.rallalia.app.domain.search.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class RemoveWord_Factory(
    private val pipePreferencesProvider: Provider<*>,
) : Factory<RemoveWord> {
    override fun get() = RemoveWord(pipePreferencesProvider.getAs())
}
