package com.rallalia.app.design_system.widget.form_component.attachment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file attached to a field: where it is stored and whether it may be removed.
 */
@Parcelize
data class AttachmentUiModel(
    val id: String,
    val path: String,
    val url: String,
    val readOnly: Boolean
) : Parcelable
