/*
 * Stores into MainApp the start-up actions its onCreate runs right after injection.
 */
package com.rallalia.app.application

object MainApp_MembersInjector {
    @JvmStatic
    fun `injectInit$rallalia_app_releaseCI`(instance: MainApp, init: Set<@JvmSuppressWildcards () -> Unit>) {
        instance.init = init
    }
}
