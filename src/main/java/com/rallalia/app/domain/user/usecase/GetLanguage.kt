package com.rallalia.app.domain.user.usecase

import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.domain.user.Language

/** The language of the stored user's locale (English when no user is stored). */
class GetLanguage(
    private val userDb: UserDb
) {
    suspend operator fun invoke(): Language = Language.from(userDb.getUser()?.locale)
}
