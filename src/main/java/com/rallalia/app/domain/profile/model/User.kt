package com.rallalia.app.domain.profile.model

/** The stored user, under the profile package's name. */
typealias User = com.rallalia.app.domain.user.User
