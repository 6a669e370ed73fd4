/*
 * A Room DAO with no methods declared.
 */
package com.rallalia.app.storage.dao

import androidx.room.Dao

@Dao
interface RecentPipeDao
