package com.rallalia.app.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.rallalia.app.domain.profile.model.User
import com.rallalia.app.storage.dao.RecentPipeDao
import com.rallalia.app.storage.dao.RecentSubmitRequestsDao
import com.rallalia.app.storage.dao.UserDao

/**
 * The app's local database: the signed-in user's profile.
 */
@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class RallaliaDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun recentPipeDao(): RecentPipeDao

    abstract fun recentSubmitRequestsDao(): RecentSubmitRequestsDao

    companion object {
        const val NAME = "rallalia.db"
    }
}
