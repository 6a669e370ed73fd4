/*
 * Dagger factory exposing ConditionalFieldsService from an untyped provider.
 */
package com.rallalia.app.startform.injection

import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import dagger.internal.Factory
import javax.inject.Provider

class `StartFormModule_ProvideConditional$startform_releaseCIFactory`(
    private val serviceProvider: Provider<*>,
) : Factory<ConditionalFieldsService> {
    /**
     * The cast throws ClassCastException if the provider yields any other type.
     */
    override fun get(): ConditionalFieldsService = serviceProvider.get() as ConditionalFieldsService
}
