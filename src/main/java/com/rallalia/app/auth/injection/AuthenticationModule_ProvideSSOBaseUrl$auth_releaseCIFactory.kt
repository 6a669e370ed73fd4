package com.rallalia.app.auth.injection

import dagger.internal.Factory

class `AuthenticationModule_ProvideSSOBaseUrl$auth_releaseCIFactory` : Factory<String> {
    // Base URL of the service that finds a company's tenant for SSO sign-in.
    override fun get(): String = "https://app.service.example/"

    class InstanceHolder { companion object { @JvmField val INSTANCE = `AuthenticationModule_ProvideSSOBaseUrl$auth_releaseCIFactory`() } }
}
