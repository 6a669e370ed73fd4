/*
 * Room DAO backing UserDb with the single-row users table: read, save and delete.
 */
package com.rallalia.app.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.domain.user.User
import com.rallalia.app.storage.entity.UserEntity

@Dao
interface UserDao : UserDb {

    /**
     * LIMIT 1 gives at most one row, or null on an empty table. Saving uses REPLACE, so a row with
     * the same id is overwritten.
     */
    @Query("SELECT * FROM users LIMIT 1")
    override suspend fun getUser(): User?

    @Insert(entity = UserEntity::class, onConflict = OnConflictStrategy.REPLACE)
    override suspend fun saveUser(user: User)

    /**
     * Removes every row, which leaves getUser returning null.
     */
    @Query("DELETE FROM users")
    override suspend fun deleteUser()
}
