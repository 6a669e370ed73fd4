package com.rallalia.app.design_system.widget.pipe.filter.options

import android.os.Parcelable
import com.rallalia.app.domain.form.FormLabel
import com.rallalia.app.domain.form.FormUser
import kotlinx.parcelize.Parcelize

/**
 * A label that can be picked, with its colour and whether it is picked.
 */
@Parcelize
data class LabelUiModel(
    val id: String,
    val name: String,
    val color: String,
    val isSelected: Boolean = false,
    val readOnly: Boolean = false
) : Parcelable

/**
 * A user that can be assigned, with the avatar to show.
 */
@Parcelize
data class AssigneeUiModel(
    val id: String,
    val name: String,
    val email: String?,
    val avatarUrl: String?,
    val readOnly: Boolean = false
) : Parcelable

fun FormLabel.asViewModel() = LabelUiModel(id = id, name = name, color = color)

fun FormUser.asViewModel() = AssigneeUiModel(id, name, email, avatarUrl)
