/*
 * Connected cards as the UI shows them, built from the domain ConnectedCard.
 */
package com.rallalia.app.design_system.widget.form_component.pipe_connection

import android.os.Parcelable
import com.rallalia.app.domain.form.ConnectedCard
import kotlinx.parcelize.Parcelize

/**
 * A card connected to a field.
 */
@Parcelize
data class PipeConnectionUiModel(
    val id: String,
    val uuid: String,
    val title: String,
    val isSingleField: Boolean,
    val readOnly: Boolean = false
) : Parcelable

/**
 * Copies id, uuid and title; readOnly stays false and isSingleField is the caller's.
 */
fun ConnectedCard.asViewModel(isSingleField: Boolean) = PipeConnectionUiModel(id, uuid, title, isSingleField)
