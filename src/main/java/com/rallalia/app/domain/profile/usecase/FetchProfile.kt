package com.rallalia.app.domain.profile.usecase

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.domain.profile.service.UserService

/** Fetches the signed-in user's profile, stores it in place of any earlier user and has the toggles follow the user. */
class FetchProfile(
    private val userService: UserService,
    val userDb: UserDb,
    private val featureToggleProvider: FeatureToggleProvider,
) {
    suspend operator fun invoke() {
        val user = userService.getUser()
        userDb.deleteUser()
        userDb.saveUser(user)
        featureToggleProvider.identifyUser()
    }
}
