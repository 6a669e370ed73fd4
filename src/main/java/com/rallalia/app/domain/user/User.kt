package com.rallalia.app.domain.user

/** The signed-in user's profile as the app stores it. */
data class User(
    val id: String,
    val uuid: String,
    val name: String,
    val email: String,
    val avatarUrl: String?,
    val locale: String?
)
