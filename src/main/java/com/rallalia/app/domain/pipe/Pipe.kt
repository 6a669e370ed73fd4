package com.rallalia.app.domain.pipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pipe as the organization dashboard lists it. [role] is the user's role in the pipe (null when
 * they have none).
 */
@Parcelize
data class Pipe(
    val id: String,
    val uuid: String,
    val name: String,
    val icon: String?,
    val color: String?,
    val isFavorite: Boolean,
    val role: String?,
    val cardsCount: Int,
    val lateCardsCount: Int
) : Parcelable
