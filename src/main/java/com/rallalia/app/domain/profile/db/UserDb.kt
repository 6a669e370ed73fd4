/*
 * Reads, saves and deletes the single stored user; getUser returns null when none is stored.
 */
package com.rallalia.app.domain.profile.db

import com.rallalia.app.domain.user.User

interface UserDb {
    suspend fun getUser(): User?

    suspend fun saveUser(user: User)

    suspend fun deleteUser()
}
