/*
 * Connected database records as the UI shows them, built from the domain ConnectedRecord.
 */
package com.rallalia.app.design_system.widget.form_component.database_connection

import android.os.Parcelable
import com.rallalia.app.domain.form.ConnectedRecord
import kotlinx.parcelize.Parcelize

/**
 * A database record connected to a field.
 */
@Parcelize
data class DbConnectionUiModel(
    val id: String,
    val uuid: String,
    val title: String,
    val isSingleField: Boolean,
    val readOnly: Boolean = false
) : Parcelable

/**
 * Copies id, uuid and title; readOnly keeps its default false and only isSingleField comes from
 * the caller.
 */
fun ConnectedRecord.asViewModel(isSingleField: Boolean) = DbConnectionUiModel(id, uuid, title, isSingleField)
