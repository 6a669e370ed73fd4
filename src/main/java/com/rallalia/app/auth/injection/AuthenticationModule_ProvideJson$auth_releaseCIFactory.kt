package com.rallalia.app.auth.injection

import dagger.internal.Factory
import kotlinx.serialization.json.Json

/**
 * The Json that decodes the attachment service's answers; a new instance on every call.
 */
class `AuthenticationModule_ProvideJson$auth_releaseCIFactory` : Factory<Json> {
    override fun get(): Json = `provideJson$auth_releaseCI`()

    companion object {
        // Fields the app does not model are skipped rather than failing the whole answer.
        @JvmStatic
        fun `provideJson$auth_releaseCI`(): Json = Json { ignoreUnknownKeys = true }
    }
}
