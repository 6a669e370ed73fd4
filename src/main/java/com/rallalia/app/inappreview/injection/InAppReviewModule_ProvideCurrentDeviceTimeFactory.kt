/*
 * Reads the module's clock on every get, giving the current time in milliseconds.
 */
package com.rallalia.app.inappreview.injection

import dagger.internal.Factory

class InAppReviewModule_ProvideCurrentDeviceTimeFactory(private val module: InAppReviewModule) : Factory<Long> {
    override fun get(): Long = module.provideCurrentDeviceTime()
}
