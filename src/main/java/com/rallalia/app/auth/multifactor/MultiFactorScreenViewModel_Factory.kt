/*
 * Makes a MultiFactorScreenViewModel on each get call from four untyped providers, each read with
 * getAs and passed in constructor order.
 */
package com.rallalia.app.auth.multifactor

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class MultiFactorScreenViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val userAuthenticatorProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
) : Factory<MultiFactorScreenViewModel> {
    /**
     * Nothing is cached; every call builds a new view model.
     */
    override fun get() = MultiFactorScreenViewModel(viewModelScopeProvider.getAs(),
        userAuthenticatorProvider.getAs(), navigatorProvider.getAs(),
        alertBroadcasterProvider.getAs())
}
