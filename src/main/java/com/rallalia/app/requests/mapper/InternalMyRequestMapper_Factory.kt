/*
 * Dagger factory; each get() creates a new InternalMyRequestMapper with a phase mapper taken from
 * its provider at that call.
 */
package com.rallalia.app.requests.mapper

import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalMyRequestMapper_Factory(private val phaseFragmentMapperProvider: Provider<InternalPhaseFragmentMapper>) : Factory<InternalMyRequestMapper> {
    override fun get(): InternalMyRequestMapper = InternalMyRequestMapper(phaseFragmentMapperProvider.get())
}
