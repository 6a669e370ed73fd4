package com.rallalia.app.domain.search.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new RemoveWord on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class RemoveWord_Factory(
    @JvmField val pipePreferencesProvider: Provider<*>,
) : Factory<RemoveWord> {
    override fun get(): RemoveWord = RemoveWord(pipePreferencesProvider.getAs())
}
