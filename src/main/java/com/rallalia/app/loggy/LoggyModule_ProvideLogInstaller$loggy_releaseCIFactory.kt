/*
 * Binds Loggy.Installer to LogInstaller by returning the provider's instance unchanged.
 */
package com.rallalia.app.loggy

import dagger.internal.Factory
import javax.inject.Provider

class `LoggyModule_ProvideLogInstaller$loggy_releaseCIFactory`(
    private val logInstallerProvider: Provider<LogInstaller>,
) : Factory<Loggy.Installer> {
    override fun get(): Loggy.Installer = logInstallerProvider.get()
}
