/*
 * Room database with a users table, exposing three DAOs through abstract methods that Room
 * implements.
 */
package com.rallalia.app.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.rallalia.app.storage.dao.RecentPipeDao
import com.rallalia.app.storage.dao.RecentSubmitRequestsDao
import com.rallalia.app.storage.dao.UserDao
import com.rallalia.app.storage.entity.UserEntity

/**
 * No schema file is exported. Changing the entities means raising the version together with a
 * migration.
 */
@Database(entities = [UserEntity::class], version = 1, exportSchema = false)
abstract class RallaliaDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun recentPipeDao(): RecentPipeDao

    abstract fun recentSubmitRequestsDao(): RecentSubmitRequestsDao
}
