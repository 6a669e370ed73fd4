/*
 * Fetches the current user as a non-null User, and whether it is confirmed.
 */
package com.rallalia.app.domain.profile.service

import com.rallalia.app.domain.user.User

interface UserService {
    suspend fun getUser(): User

    suspend fun isConfirmed(): Boolean
}
