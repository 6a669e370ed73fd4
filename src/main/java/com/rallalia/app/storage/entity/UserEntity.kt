package com.rallalia.app.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// The stored profile of the signed-in user; read back as the domain User.
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: String,
    val uuid: String,
    val name: String,
    val email: String,
    val avatarUrl: String?,
    val locale: String?,
)
