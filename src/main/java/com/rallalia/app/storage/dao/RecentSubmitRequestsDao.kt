package com.rallalia.app.storage.dao

import androidx.room.Dao

/**
 * Recently submitted request forms. The database hands it out; nothing reads it yet.
 */
@Dao
interface RecentSubmitRequestsDao
