/*
 * Parcelable organization; uuid may be null while id and name are required.
 */
package com.rallalia.app.domain.organization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Organization(
    val id: String,
    val uuid: String?,
    val name: String
) : Parcelable
