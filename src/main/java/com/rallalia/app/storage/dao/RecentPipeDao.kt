package com.rallalia.app.storage.dao

import androidx.room.Dao

/**
 * Recently opened pipes. The database hands it out; nothing reads it yet.
 */
@Dao
interface RecentPipeDao
