package com.rallalia.app.auth.injection

import kotlinx.serialization.json.Json

object `AuthenticationModule_ProvideJson$auth_releaseCIFactory` {
    // Fields the app does not model are skipped rather than failing the whole answer.
    @JvmStatic
    fun `provideJson$auth_releaseCI`(): Json = Json { ignoreUnknownKeys = true }
}
