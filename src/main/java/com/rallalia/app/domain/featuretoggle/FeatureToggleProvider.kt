package com.rallalia.app.domain.featuretoggle

/** The state of one flag for the current user. */
data class FeatureToggle(
    val key: FeatureToggleKey,
    val enabled: Boolean
)

interface FeatureToggleProvider {
    /** Tells the flag service who the user is, so that per-user flags apply. */
    suspend fun identifyUser()

    suspend fun provide(key: FeatureToggleKey): FeatureToggle
}
